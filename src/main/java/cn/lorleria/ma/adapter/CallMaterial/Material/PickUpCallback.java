/*
 * Receives the ID and box number of a long-pressed pick-up row.
 */
package cn.lorleria.ma.adapter.CallMaterial.Material;

public interface PickUpCallback {
    void longClick(int id, String boxNumber);
}
