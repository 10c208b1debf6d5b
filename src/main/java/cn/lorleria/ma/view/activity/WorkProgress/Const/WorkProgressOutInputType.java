/*
 * Tags an input value as one of two code kinds.
 */
package cn.lorleria.ma.view.activity.WorkProgress.Const;

public enum WorkProgressOutInputType {
    MaterialCode,//物料码
    MaterialStockLocCode,//仓库码
}
