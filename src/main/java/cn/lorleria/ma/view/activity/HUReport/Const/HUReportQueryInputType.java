/*
 * Single choice of input type for a query: production order only.
 */
package cn.lorleria.ma.view.activity.HUReport.Const;

public enum HUReportQueryInputType {
    /**
     * 生产订单
     */
    ProductOrder
}
