/*
 * Serializable row of a turn-box page holding an int ID, a material name and a material code.
 */
package cn.lorleria.ma.entity.CallMaterial.TurnBox;

import java.io.Serializable;

public class GetTOBoxPagedResponse implements Serializable {

    private int id; 
    private String materialName;  
    private String materialCode;  

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialName() {
        // Maps a null name to an empty string so callers need no null check, though the field
        // itself can still hold null; getMaterialCode does the same for the code.
        return materialName == null ? "" : materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCode() {
        return materialCode == null ? "" : materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }
}
