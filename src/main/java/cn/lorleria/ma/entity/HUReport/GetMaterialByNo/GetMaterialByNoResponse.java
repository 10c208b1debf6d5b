/*
 * Carries one material's identifiers, codes, flags, label file settings and remark, with plain
 * getters and setters and no other logic. The two ids are primitive ints and read 0 until set. The
 * four flags are Boolean wrappers, so each may also be null.
 */
package cn.lorleria.ma.entity.HUReport.GetMaterialByNo;

public class GetMaterialByNoResponse {

    private int prodID;
    private int custID;
    private String code;
    private String custCode;
    /**
     * The getter and setter drop the "is" prefix, as getDSA and setDSA. The same holds for isSLM.
     */
    private Boolean isDSA;
    private Boolean isSLM;
    private String btwFile;
    /**
     * Wrapper type, so callers unboxing it into a boolean get a NullPointerException while it is
     * still null.
     */
    private Boolean btwIsConst;
    private Boolean btwHasBatchNo;
    private String remark;

    public int getProdID() {
        return prodID;
    }

    public void setProdID(int prodID) {
        this.prodID = prodID;
    }

    public int getCustID() {
        return custID;
    }

    public void setCustID(int custID) {
        this.custID = custID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public Boolean getDSA() {
        return isDSA;
    }

    public void setDSA(Boolean DSA) {
        isDSA = DSA;
    }

    public Boolean getSLM() {
        return isSLM;
    }

    public void setSLM(Boolean SLM) {
        isSLM = SLM;
    }

    public String getBtwFile() {
        return btwFile;
    }

    public void setBtwFile(String btwFile) {
        this.btwFile = btwFile;
    }

    public Boolean getBtwIsConst() {
        return btwIsConst;
    }

    public void setBtwIsConst(Boolean btwIsConst) {
        this.btwIsConst = btwIsConst;
    }

    public Boolean getBtwHasBatchNo() {
        return btwHasBatchNo;
    }

    public void setBtwHasBatchNo(Boolean btwHasBatchNo) {
        this.btwHasBatchNo = btwHasBatchNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
