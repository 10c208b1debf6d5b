/*
 * Records spare parts put into stock: part id, quantity received, unit price, stock location and a
 * picture file name. Each setter takes a capitalized parameter and stores it in the lowercase
 * field. Getters return the stored value unchanged.
 */
package cn.lorleria.ma.entity.Maintenance.AppSparePartStorage;

public class AppSparePartStorageRequest {

    private int sparePartID;
    private int inQuantity;
    /**
     * Double, so a price such as 12.5 keeps its fraction; the int fields cannot.
     */
    private double price;
    private int sparePartStockLocID;
    /**
     * File name only, the same as lockPicName in the maintenance lock record.
     */
    private String sparePartPicName;

    public void setSparePartID(int SparePartID) {
        this.sparePartID = SparePartID;
    }

    public int getSparePartID() {
        return sparePartID;
    }

    public void setInQuantity(int InQuantity) {
        this.inQuantity = InQuantity;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public void setPrice(double Price) {
        this.price = Price;
    }

    public double getPrice() {
        return price;
    }

    public void setSparePartStockLocID(int SparePartStockLocID) {
        this.sparePartStockLocID = SparePartStockLocID;
    }

    public int getSparePartStockLocID() {
        return sparePartStockLocID;
    }

    public void setSparePartPicName(String SparePartPicName) {
        this.sparePartPicName = SparePartPicName;
    }

    public String getSparePartPicName() {
        return sparePartPicName;
    }
}
