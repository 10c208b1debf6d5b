/*
 * Declares the callbacks of a pick-up screen, covering six results: a user found by RFID, a box
 * found by number, a FIFO material lookup, the pick-up list of a task, and Boolean outcomes for
 * pick-up and its reverse. Every result arrives inside a BaseEntity wrapper.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialFIFO.GetMaterialFIFOResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse.GetPickUpListByTaskIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetUserByRFID.GetUserByRFIDResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

/**
 * GetByBoxNumberCallback here has the same signature as in the move, out and split views, so one
 * class implementing several of these interfaces satisfies them all with a single method.
 */
public interface MaterialPickUpView extends BaseView {

    /**
     * UnPickUp
     *
     * @param response
     */
    void UnPickUpCallback(BaseEntity<Boolean> response);

    /**
     * PickUp
     *
     * @param response
     */
    void PickUpCallback(BaseEntity<Boolean> response);

    /**
     * GetUserByRFID
     *
     * @param response
     */
    void GetUserByRFIDCallback(BaseEntity<GetUserByRFIDResponse> response);

    /**
     * GetByBoxNumber
     *
     * @param response
     */
    void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> response);

    /**
     * GetMaterialFIFO
     *
     * @param response
     */
    void GetMaterialFIFOCallback(BaseEntity<GetMaterialFIFOResponse> response);

    /**
     * GetPickUpListByTaskID
     *
     * @param response
     */
    void GetPickUpListByTaskIDCallback(BaseEntity<List<GetPickUpListByTaskIDResponse>> response);

}
