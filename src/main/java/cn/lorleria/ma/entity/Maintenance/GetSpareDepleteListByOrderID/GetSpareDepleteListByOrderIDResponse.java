package cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID;

/**
 * One spare part used on a repair order: the part, the location it came from and the quantity.
 */
public class GetSpareDepleteListByOrderIDResponse {

    private String stockLocCode;
    private int quantity;
    private SparePartBean sparePart;

    public String getStockLocCode() {
        return stockLocCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public SparePartBean getSparePart() {
        return sparePart;
    }

    public static class SparePartBean {
        private String sparePartNamecn;

        public String getSparePartNamecn() {
            return sparePartNamecn;
        }

        public void setSparePartNamecn(String sparePartNamecn) {
            this.sparePartNamecn = sparePartNamecn;
        }
    }
}
