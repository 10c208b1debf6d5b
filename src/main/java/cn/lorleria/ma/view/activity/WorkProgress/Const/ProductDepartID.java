/*
 * Shares two string ID constants, "3" and "4", for comparisons.
 */
package cn.lorleria.ma.view.activity.WorkProgress.Const;

public interface ProductDepartID {
    public static final String CS = "3";
    public static final String ST = "4";
}
