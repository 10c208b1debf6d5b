/*
 * Singleton that reads barcodes from one of three scanner kinds, picked by
 * `Constant.CurrentMachineType`, and passes each result as a string to the callback given to
 * `start`. UROVo and IData deliver results as broadcasts to `onReceive`, and MoByData delivers
 * them through `onRead`. `stop` must see the same machine type as `start`, because it releases
 * only that branch's handle and nulls it so the next `start` builds a new one. The IData and UROVo
 * paths share one `IntentFilter` field.
 */
package cn.lorleria.ma.utils.ScanManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;

import cn.lorleria.ma.utils.Constant;

import com.datalogic.decode.BarcodeManager;
import com.datalogic.decode.DecodeResult;
import com.datalogic.decode.ReadListener;

/**
 * 扫描枪工具（MoByData / IData / UROVo）
 */
public class ScanManagerUtils extends BroadcastReceiver implements ReadListener {
    /**
     * Replaced by each `start` call and invoked directly for every result, so `start` must run
     * before any scan arrives.
     */
    private ScanManagerCallback callback;

    private Context mContext;
    private BarcodeManager mBarcodeManager; //MoByData 初始化
    private IData_Scanner_Interface iData_Scanner_Interface; //IData 初始化
    private ScanManager scanManager; //UROVo 初始化

    /**
     * Created on the first `getInstance` call and reused afterwards, so each `start` registers
     * this same receiver object.
     */
    private static ScanManagerUtils instance;

    public static ScanManagerUtils getInstance(){
        if(instance == null){
            instance = new ScanManagerUtils();
        }
        return instance;
    }

    public void start(Context context, ScanManagerCallback callback){
        this.mContext = context;
        this.callback = callback;
        // If the type matches none of the cases, nothing is initialized and no results are
        // delivered.
        switch (Constant.CurrentMachineType){
            case MoByData:
                initByMoByData();
                break;
            case IData:
                initByIData();
                break;
            case UROVo:{
                initByUROVo();
            }
        }
    }

    public void stop(){
        try {
            switch (Constant.CurrentMachineType){
                case MoByData:{
                    if (mBarcodeManager != null) {
                        //关闭监听
                        mBarcodeManager.stopDecode();
                        //移除监听
                        mBarcodeManager.removeReadListener(this);
                        //销毁对象
                        mBarcodeManager.release();

                        mBarcodeManager = null;
                    }
                    break;
                }
                case IData:{
                    //关闭监听，销毁对象
                    if (iData_Scanner_Interface != null) {

                        // Unregistering comes first. If it throws, for example because the
                        // receiver was not registered, the catch below skips the remaining calls
                        // and the null reset.
                        mContext.unregisterReceiver(this);
                        iData_Scanner_Interface.scan_stop();
                        iData_Scanner_Interface.close();

                        iData_Scanner_Interface = null;
                    }
                    break;
                }
                case UROVo:{
                    //关闭监听，销毁对象
                    if (scanManager != null) {
                        mContext.unregisterReceiver(this);
                        scanManager.lockTrigger();
                        scanManager.stopDecode();
                        scanManager.closeScanner();

                        scanManager = null;
                    }
                    break;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**************************************************************************
     * UROVo
     **************************************************************************/

    private IntentFilter intentFilter; //UROVo、IData 公用

    private final static String IDATA_ACTION_RESULT = "android.intent.action.SCANRESULT"; //iData 广播标识
    /**
     * Time of the last accepted UROVo scan; 0 means there is no earlier scan to compare against.
     */
    private long currentTimeSpan = 0; //UROVo 扫描的时候记录一下

    private void initByUROVo(){
        try {
            // The scanner and filter are built only once. Later calls only register the receiver
            // again with the saved filter.
            if (this.scanManager == null) {
                scanManager = new ScanManager();
                scanManager.switchOutputMode(0);
                //初始化扫描
                scanManager.openScanner();
                if (!scanManager.getTriggerLockState()) {
                    scanManager.unlockTrigger();
                }

                intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            }

            //注册监听
            mContext.registerReceiver(this ,intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**************************************************************************
     * IData
     **************************************************************************/

    private void initByIData(){
        // Output mode, beep and open are applied only when the handle is first created. After a
        // `stop`, the next `start` recreates and reconfigures it.
        if(iData_Scanner_Interface == null){
            iData_Scanner_Interface = new IData_Scanner_Interface(mContext);
            intentFilter = new IntentFilter();
            intentFilter.addAction(IDATA_ACTION_RESULT);

            iData_Scanner_Interface.setOutputMode(1);
            iData_Scanner_Interface.enablePlayBeep(true);
            iData_Scanner_Interface.open();
        }
        // Registers on every call, like the UROVo path, using the filter built for IData.
        mContext.registerReceiver(this, intentFilter);
    }

    /**************************************************************************
     * MoByData
     **************************************************************************/

    private void initByMoByData(){
        if(mBarcodeManager == null){
            mBarcodeManager = new BarcodeManager();
        }
        //获取初始化状态，isInitialed: true表示成功
        mBarcodeManager.isInitialized();
        // A listener is added on each `start`. `stop` removes it before releasing the manager.
        mBarcodeManager.addReadListener(this);
    }

    /**************************************************************************
     * 公用
     **************************************************************************/

    /**
     * UROVo 扫描回调
     * IData 扫描回调
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action decides the source: this branch handles IData results, and the next handles
        // UROVo results.
        if(IDATA_ACTION_RESULT.equals(intent.getAction()))
        {
            //IData 读取数据，可能有换行
            String code =  intent.getStringExtra("value");
            callback.onResult(code);
        }

        if ("android.intent.ACTION_DECODE_DATA".equals(intent.getAction())) {
            //判断 防止间隔内多次扫描
            if(currentTimeSpan != 0){
                if(System.currentTimeMillis() - currentTimeSpan < 1000){
                    currentTimeSpan = 0;
                    return;
                }
            }
            currentTimeSpan = System.currentTimeMillis();

            //获取用户扫描数据
            byte barcode[] = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            // Uses only the first `length` bytes of the array, decoded with the platform default
            // charset. A missing `length` extra gives 0 and an empty string.
            String strBarcode = new String(barcode, 0, barocodelen);
            callback.onResult(strBarcode);
        }
    }

    /**************************************************************************
     * MoByData
     **************************************************************************/

    /**
     * MoByData 扫描回调
     * @param decodeResult
     */
    @Override
    public void onRead(DecodeResult decodeResult) {
        String barcode = decodeResult.getText();
        // Removes every `\n` from the text, but leaves other characters such as `\r` in place.
        barcode = barcode.replace("\n", ""); //去掉换行
        callback.onResult(barcode);
    }
}
