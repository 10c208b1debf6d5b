/*
 * Pairs a numeric id with a trouble code name through plain accessors with no validation, so an
 * unset id reads 0 and an unset name reads null.
 */
package cn.lorleria.ma.entity.Maintenance.GetMainTroubleCodeListById;

public class GetMainTroubleCodeListByIdResponse {

    private int id;
    private String mainTroubleCodeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMainTroubleCodeName() {
        return mainTroubleCodeName;
    }

    public void setMainTroubleCodeName(String mainTroubleCodeName) {
        this.mainTroubleCodeName = mainTroubleCodeName;
    }
}
