/*
 * Enumerates four list kinds as bare constants with no fields or methods, so callers compare them
 * by identity.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const;

public enum ListType {
    /**
     * 主要故障
     */
    MainTrouble,
    /**
     * LOTO
     */
    LOTO,
    /**
     * 设备运行状态
     */
    MaintainStatus,
    /**
     * 未完成原因描述
     */
    UnfinishedReason
}
