/*
 * Two choices of input type for a report: production order or material.
 */
package cn.lorleria.ma.view.activity.HUReport.Const;

public enum HUReportReportInputType {
    /**
     * 生产订单
     */
    ProductOrder,
    /**
     * 物料
     */
    Material
}
