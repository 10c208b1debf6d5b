package cn.lorleria.ma.entity.CallMaterial.Material.GetUserByRFID;

/**
 * The user holding a card; the id grants a forced pick-up.
 */
public class GetUserByRFIDResponse {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
