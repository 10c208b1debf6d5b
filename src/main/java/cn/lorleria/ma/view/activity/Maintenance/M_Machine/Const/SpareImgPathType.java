/*
 * Holds two string tags for image paths, one for part images and one for temporary part images.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const;

public interface SpareImgPathType {
    /**
     * 零件图片
     */
    String Spare = "Spare";
    /**
     * 临时零件图片
     */
    String Temp = "temp";
}
