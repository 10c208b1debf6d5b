/*
 * Two string constants, with the values "2" and "1".
 */
package cn.lorleria.ma.view.activity.HUReport.Const;

public interface ProductDepartID {
    String ST = "2";
    String CS = "1";
}
