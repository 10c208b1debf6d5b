/*
 * Mutable record describing one material: its type, code, name, supplier, physical measures,
 * default call count, memo and production department, each with its display text where one exists.
 * Each setter stores its argument unchanged and each getter returns the field as it is, with no
 * defaults or checks.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialIDByCode;

public class GetMaterialIDByCodeResponse {

    /**
     * materialType : 3
     * materialCode : UU123123
     * materialName : Test
     * supplierID : 332
     * materialDiameter : 110
     * materialWeight : 0.4389
     * materialSize : 25
     * materialofMaterial : 2434
     * materialLength : 0
     * materialHammering : 0
     * materialDefaultCallNum : 5
     * memo : 1中文
     * id : 337
     * prodDepart : 小机壳
     * prodDepartID : 2
     * materialTypes :
     * supplier : 国产
     */

    private int materialType;
    private String materialCode;
    /**
     * Unlike the other response holders, getMaterialName here returns null when no name was set,
     * because no placeholder is substituted.
     */
    private String materialName;
    /**
     * supplierID and supplier are independent fields, and nothing keeps them consistent; setting
     * one leaves the other untouched.
     */
    private int supplierID;
    /**
     * Diameter, size, material, length and hammering are held as strings even though the sample
     * shows numbers, so parse them before doing arithmetic.
     */
    private String materialDiameter;
    /**
     * Weight is the only fractional numeric field, for example 0.4389 in the sample.
     */
    private double materialWeight;
    private String materialSize;
    private String materialofMaterial;
    private String materialLength;
    private String materialHammering;
    /**
     * Reads 0 when never set, so that case cannot be told apart from an explicit count of 0.
     */
    private int materialDefaultCallNum;
    private String memo;
    /**
     * Held separately from supplierID and prodDepartID; in the sample it is 337.
     */
    private int id;
    /**
     * prodDepart and prodDepartID are likewise independent; the sample pairs a department name
     * with ID 2.
     */
    private String prodDepart;
    private int prodDepartID;
    /**
     * A String separate from the int materialType; the sample leaves it empty while materialType
     * is 3.
     */
    private String materialTypes;
    private String supplier;

    public void setProdDepartID(int prodDepartID) {
        this.prodDepartID = prodDepartID;
    }

    public int getProdDepartID() {
        return prodDepartID;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setSupplierID(int supplierID) {
        this.supplierID = supplierID;
    }

    public int getSupplierID() {
        return supplierID;
    }

    public void setMaterialDiameter(String materialDiameter) {
        this.materialDiameter = materialDiameter;
    }

    public String getMaterialDiameter() {
        return materialDiameter;
    }

    public void setMaterialWeight(double materialWeight) {
        this.materialWeight = materialWeight;
    }

    public double getMaterialWeight() {
        return materialWeight;
    }

    public void setMaterialSize(String materialSize) {
        this.materialSize = materialSize;
    }

    public String getMaterialSize() {
        return materialSize;
    }

    public void setMaterialofMaterial(String materialofMaterial) {
        this.materialofMaterial = materialofMaterial;
    }

    public String getMaterialofMaterial() {
        return materialofMaterial;
    }

    public void setMaterialLength(String materialLength) {
        this.materialLength = materialLength;
    }

    public String getMaterialLength() {
        return materialLength;
    }

    public void setMaterialHammering(String materialHammering) {
        this.materialHammering = materialHammering;
    }

    public String getMaterialHammering() {
        return materialHammering;
    }

    public void setMaterialDefaultCallNum(int materialDefaultCallNum) {
        this.materialDefaultCallNum = materialDefaultCallNum;
    }

    public int getMaterialDefaultCallNum() {
        return materialDefaultCallNum;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setProdDepart(String prodDepart) {
        this.prodDepart = prodDepart;
    }

    public String getProdDepart() {
        return prodDepart;
    }

    public void setMaterialTypes(String materialTypes) {
        this.materialTypes = materialTypes;
    }

    public String getMaterialTypes() {
        return materialTypes;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
