/*
 * Records a lock placed for a maintenance order: the order, the locking user, two employees given
 * by NFC id and name, and a picture file name. The ids are ints and the remaining five fields are
 * strings, all set and read through plain accessors.
 */
package cn.lorleria.ma.entity.Maintenance.AddMaintainLock;

public class AddMaintainLockRequest {

    private int maintainOrderID;
    private int lockUserID;
    /**
     * The two id-and-name pairs are separate fields; nothing here checks that they are filled or
     * that they differ.
     */
    private String empNFCID1;
    private String empName1;
    private String empNFCID2;
    private String empName2;
    /**
     * Holds only a file name string, not image data.
     */
    private String lockPicName;

    public int getMaintainOrderID() {
        return maintainOrderID;
    }

    public void setMaintainOrderID(int maintainOrderID) {
        this.maintainOrderID = maintainOrderID;
    }

    public int getLockUserID() {
        return lockUserID;
    }

    public void setLockUserID(int lockUserID) {
        this.lockUserID = lockUserID;
    }

    public String getEmpNFCID1() {
        return empNFCID1;
    }

    public void setEmpNFCID1(String empNFCID1) {
        this.empNFCID1 = empNFCID1;
    }

    public String getEmpName1() {
        return empName1;
    }

    public void setEmpName1(String empName1) {
        this.empName1 = empName1;
    }

    public String getEmpNFCID2() {
        return empNFCID2;
    }

    public void setEmpNFCID2(String empNFCID2) {
        this.empNFCID2 = empNFCID2;
    }

    public String getEmpName2() {
        return empName2;
    }

    public void setEmpName2(String empName2) {
        this.empName2 = empName2;
    }

    public String getLockPicName() {
        return lockPicName;
    }

    public void setLockPicName(String lockPicName) {
        this.lockPicName = lockPicName;
    }
}
