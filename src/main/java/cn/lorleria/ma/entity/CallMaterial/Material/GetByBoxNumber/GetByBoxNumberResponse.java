/*
 * Mutable data holder for one stock box. It carries ids, box number, quantity, batch and a storage
 * time, plus nested objects for the material's code and name and for the stock location code. Only
 * Material.getMaterialName changes a value on the way out; every other getter returns the field as
 * set.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber;

import com.blankj.utilcode.util.ObjectUtils;

public class GetByBoxNumberResponse {

    /**
     * id : 1
     * materialID : 1
     * boxNumber : 9898989
     * invQuantity : 100
     * batchNo : batchNo1
     * material : {"materialCode":"111","materialName":"ceshi"}
     */

    private int id;
    private int materialID;
    private String boxNumber;
    private int invQuantity;
    private String batchNo;
    /**
     * Kept as text with no date parsing, so callers see whatever format the source used.
     */
    private String storageDateTime;
    /**
     * Either nested object stays null until set, so callers must check it before dereferencing
     * getMaterial or getMaterialStockLoc.
     */
    private Material material;
    private MaterialStockLoc materialStockLoc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaterialID() {
        return materialID;
    }

    public void setMaterialID(int materialID) {
        this.materialID = materialID;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getInvQuantity() {
        return invQuantity;
    }

    public void setInvQuantity(int invQuantity) {
        this.invQuantity = invQuantity;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getStorageDateTime() {
        return storageDateTime;
    }

    public void setStorageDateTime(String storageDateTime) {
        this.storageDateTime = storageDateTime;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public MaterialStockLoc getMaterialStockLoc() {
        return materialStockLoc;
    }

    public void setMaterialStockLoc(MaterialStockLoc materialStockLoc) {
        this.materialStockLoc = materialStockLoc;
    }

    public static class Material {
        /**
         * materialCode : 111
         * materialName : ceshi
         */

        private String materialCode;
        private String materialName;

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        /**
         * ObjectUtils.isEmpty is true for both null and an empty string, so both return the
         * placeholder "无". Setting "" and then reading it back therefore yields "无", not "".
         */
        public String getMaterialName() {
//防止空指针异常
            return ObjectUtils.isEmpty(materialName)?"无":materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }

    /**
     * Holds only the location code; unlike Material, its getter returns null when nothing was set.
     */
    public static class MaterialStockLoc {
        private String materialStockLocCode;

        public String getMaterialStockLocCode() {
            return materialStockLocCode;
        }

        public void setMaterialStockLocCode(String materialStockLocCode) {
            this.materialStockLocCode = materialStockLocCode;
        }
    }
}
