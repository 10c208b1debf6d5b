/*
 * Shared constants: three pairs of string keys, each a value key with its matching name key, plus
 * three distinct int codes 3000, 4000 and 5000.
 */
package cn.lorleria.ma.view.activity.HUReport.Const;

public interface IntentConst {
    String Package = "Package";
    String PackageName = "PackageName";
    int MasterPIDescription = 3000;
    String Loadgroup = "Loadgroup";
    String LoadgroupName = "LoadgroupName";
    String Partcoding = "Partcoding";
    String PartcodingName = "PartcodingName";
    int lG_Value = 4000;
    int PartcodingID = 5000;
}
