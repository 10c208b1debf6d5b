/*
 * Data holder for one row of the warehouse deliver-task list, in the shape of the JSON sample
 * below. It has flat fields for the id, the receiver and the read flag, and the material is nested
 * as a MaterialBean.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks;

/**
 * One delivery task of the material warehouse: the receiver, the material to deliver and whether
 * the task has been read.
 */
public class GetMaterialWHDeliverTasksResponse {

    /**
     * id : 1
     * whReceiverName : 一号线边仓
     * isRead : false
     * material : {"id":1,"materialCode":"M001","materialName":"原料"}
     */

    private int id;
    private String whReceiverName;
    /**
     * Only readable through isRead(); there is no setter, so a task built by hand in code keeps
     * the default false.
     */
    private boolean isRead;
    private MaterialBean material;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWhReceiverName() {
        return whReceiverName;
    }

    public boolean isRead() {
        return isRead;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    public void setMaterial(MaterialBean material) {
        this.material = material;
    }

    /**
     * A nested type of its own. GetRefundTasksResponse has a MaterialBean of the same shape, but
     * the two are separate classes and one cannot be passed where the other is expected.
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
