/*
 * Data holder for one row of the refund-task list, in the shape of the JSON sample below: id,
 * target warehouse, refund time and quantity, with the material nested as a MaterialBean. Only the
 * id and the material can be set from code; the other fields have getters only.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks;

/**
 * One refund task: the warehouse the material goes back to, the material, quantity and time.
 */
public class GetRefundTasksResponse {

    /**
     * id : 1
     * refundWHName : 原料仓
     * materialRefundTime : 2021-01-01T08:00:00
     * refundQuantity : 10
     * material : {"id":1,"materialCode":"M001","materialName":"原料"}
     */

    private int id;
    private String refundWHName;
    /**
     * Kept as the text the answer carries; nothing here parses it, so any date comparison or
     * formatting has to parse it first.
     */
    private String materialRefundTime;
    private int refundQuantity;
    private MaterialBean material;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefundWHName() {
        return refundWHName;
    }

    public String getMaterialRefundTime() {
        return materialRefundTime;
    }

    public int getRefundQuantity() {
        return refundQuantity;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    public void setMaterial(MaterialBean material) {
        this.material = material;
    }

    /**
     * Same shape as the MaterialBean of the deliver tasks, but a separate type that cannot stand
     * in for it.
     */
    public static class MaterialBean {
        private int id;
        private String materialCode;
        private String materialName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }
}
