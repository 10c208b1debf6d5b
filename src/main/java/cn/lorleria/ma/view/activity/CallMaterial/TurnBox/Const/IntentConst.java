/*
 * Request code and result extra key used when a turn box is picked from another screen.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox.Const;

public interface IntentConst {
    int TurnBoxResultID = 3000;
    String TurnBox="TurnBox";

}
