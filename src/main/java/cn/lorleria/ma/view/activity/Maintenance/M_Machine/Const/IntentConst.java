/*
 * Declares four string constants, each equal to its own name, and two distinct integer result IDs.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const;

public interface IntentConst {
    String SpareParts = "SpareParts";
    String ProductDepartID = "ProductDepartID";
    String OrderID = "OrderID";
    String Machine = "Machine";

    int SparePartsResultID = 1000;
    int MachineResultID = 2000;
}
