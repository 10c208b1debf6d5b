package cn.lorleria.ma.utils;

/**
 * Scanner models; the name is what settings save under "CurrentMachineType".
 */
public enum ECurrentMachineType {
    UROVo,
    IData,
    MoByData
}
