/*
 * Holds the string keys under which a delivery task id and a delivery task material id travel in
 * an intent.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material.Const;

public interface IntentConst {


    /**
     * intent提交的值
     */
    String WHDeliverTasksMaterialID = "WHDeliverTasksMaterialID";
    String WHDeliverTasksID = "WHDeliverTasksID";
}
