package cn.lorleria.ma.entity.GetAll;

/**
 * One dictionary item; dicType names the dictionary it belongs to (e.g. MaterialInType).
 */
public class GetAllResponse {

    /**
     * id : 1
     * dicType : MaterialInType
     * dicValue : 采购入库
     */

    private int id;
    private String dicType;
    private String dicValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDicType() {
        return dicType;
    }

    public String getDicValue() {
        return dicValue;
    }
}
