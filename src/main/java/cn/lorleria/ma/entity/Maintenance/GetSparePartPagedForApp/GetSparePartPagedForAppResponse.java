/*
 * Describes one spare part as returned in a page of results: its id and code, names in two
 * variants, stock and purchasing figures, storage and supplier details, type fields, unit and unit
 * price, and two further part numbers. Every field is a primitive or a String, and the class
 * implements Serializable, so a whole instance can go through Java serialization without extra
 * work. Accessors are plain reads and writes. No field is derived from another and no range is
 * checked.
 */
package cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp;

import java.io.Serializable;

public class GetSparePartPagedForAppResponse implements Serializable {

    private int id;
    private String sparePartCode;
    private String sparePartNamecn;
    private String sparePartNameen;
    private int sparePartGrade;
    /**
     * Stock and purchase counts are plain ints that default to 0, so a part whose data left them
     * unset looks the same as one with a real count of zero.
     */
    private int sparePartInvNum;
    private int sparePartMinPurNum;
    /**
     * Holds a picture name only, not image data.
     */
    private String sparePartPicName;
    private int sparePartPurCycle;
    private int sparePartRequireNum;
    /**
     * This class does not compare sparePartInvNum with this safety stock or with
     * sparePartRequireNum, and it computes no shortage from them.
     */
    private int sparePartSaftyStock;
    /**
     * The location is a single String, not a list and not a link to a location record, and its
     * format is not checked.
     */
    private String sparePartStockloc;
    private String sparePartStorageRequirement;
    private String sparePartSupplier;
    private String sparePartType;
    /**
     * A second type string stored next to sparePartType. The two are set independently and nothing
     * ties one to the other.
     */
    private String sparePartType2;
    private String sparePartUnit;
    /**
     * Stored as a double, so prices carry binary floating-point rounding. For instance, 0.1 + 0.2
     * gives 0.30000000000000004, which matters if totals are summed from these values.
     */
    private double sparePartUnitPrice;
    private String sparePartpnpur;
    private String sparePartpnsap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSparePartCode() {
        return sparePartCode;
    }

    public void setSparePartCode(String sparePartCode) {
        this.sparePartCode = sparePartCode;
    }

    public String getSparePartNamecn() {
        return sparePartNamecn;
    }

    public void setSparePartNamecn(String sparePartNamecn) {
        this.sparePartNamecn = sparePartNamecn;
    }

    public String getSparePartNameen() {
        return sparePartNameen;
    }

    public void setSparePartNameen(String sparePartNameen) {
        this.sparePartNameen = sparePartNameen;
    }

    public int getSparePartGrade() {
        return sparePartGrade;
    }

    public void setSparePartGrade(int sparePartGrade) {
        this.sparePartGrade = sparePartGrade;
    }

    public int getSparePartInvNum() {
        return sparePartInvNum;
    }

    public void setSparePartInvNum(int sparePartInvNum) {
        this.sparePartInvNum = sparePartInvNum;
    }

    public int getSparePartMinPurNum() {
        return sparePartMinPurNum;
    }

    public void setSparePartMinPurNum(int sparePartMinPurNum) {
        this.sparePartMinPurNum = sparePartMinPurNum;
    }

    public String getSparePartPicName() {
        return sparePartPicName;
    }

    public void setSparePartPicName(String sparePartPicName) {
        this.sparePartPicName = sparePartPicName;
    }

    public int getSparePartPurCycle() {
        return sparePartPurCycle;
    }

    public void setSparePartPurCycle(int sparePartPurCycle) {
        this.sparePartPurCycle = sparePartPurCycle;
    }

    public int getSparePartRequireNum() {
        return sparePartRequireNum;
    }

    public void setSparePartRequireNum(int sparePartRequireNum) {
        this.sparePartRequireNum = sparePartRequireNum;
    }

    public int getSparePartSaftyStock() {
        return sparePartSaftyStock;
    }

    public void setSparePartSaftyStock(int sparePartSaftyStock) {
        this.sparePartSaftyStock = sparePartSaftyStock;
    }

    public String getSparePartStockloc() {
        return sparePartStockloc;
    }

    public void setSparePartStockloc(String sparePartStockloc) {
        this.sparePartStockloc = sparePartStockloc;
    }

    public String getSparePartStorageRequirement() {
        return sparePartStorageRequirement;
    }

    public void setSparePartStorageRequirement(String sparePartStorageRequirement) {
        this.sparePartStorageRequirement = sparePartStorageRequirement;
    }

    public String getSparePartSupplier() {
        return sparePartSupplier;
    }

    public void setSparePartSupplier(String sparePartSupplier) {
        this.sparePartSupplier = sparePartSupplier;
    }

    public String getSparePartType() {
        return sparePartType;
    }

    public void setSparePartType(String sparePartType) {
        this.sparePartType = sparePartType;
    }

    public String getSparePartType2() {
        return sparePartType2;
    }

    public void setSparePartType2(String sparePartType2) {
        this.sparePartType2 = sparePartType2;
    }

    public String getSparePartUnit() {
        return sparePartUnit;
    }

    public void setSparePartUnit(String sparePartUnit) {
        this.sparePartUnit = sparePartUnit;
    }

    public double getSparePartUnitPrice() {
        return sparePartUnitPrice;
    }

    public void setSparePartUnitPrice(double sparePartUnitPrice) {
        this.sparePartUnitPrice = sparePartUnitPrice;
    }

    public String getSparePartpnpur() {
        return sparePartpnpur;
    }

    public void setSparePartpnpur(String sparePartpnpur) {
        this.sparePartpnpur = sparePartpnpur;
    }

    public String getSparePartpnsap() {
        return sparePartpnsap;
    }

    public void setSparePartpnsap(String sparePartpnsap) {
        this.sparePartpnsap = sparePartpnsap;
    }
}
