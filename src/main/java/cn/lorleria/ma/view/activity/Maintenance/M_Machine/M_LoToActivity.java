/*
 * Builds one lock request for a maintenance order by reading two NFC employee cards, taking one
 * site photo and sending everything to the presenter. initViewAndData puts the order and user IDs
 * into the shared request and prepares the photo helper and NFC. onResume then routes scanned tags
 * to onNewIntent, which turns the tag ID into a card number and asks the presenter for the
 * employee name. Replies, and the upload of the photo taken in onActivityResult, fill further
 * fields of the same request. Submit checks that both names and the photo name are present before
 * sending, and the success reply closes the screen.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AddMaintainLock.AddMaintainLockRequest;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_LoToPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_LoToView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.NFCUtils;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * 开锁上锁
 */
public class M_LoToActivity extends BaseActivity<M_LoToPresenter> implements M_LoToView, BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.tv_bar_m_loto_back)
    LinearLayout tv_bar_m_loto_back;
    @BindView(R.id.tv_loto_maintain_user)
    TextView tv_loto_maintain_user;
    @BindView(R.id.tv_loto_operate_user)
    TextView tv_loto_operate_user;
    @BindView(R.id.tv_loto_submit)
    TextView tv_loto_submit;

    /**
     * Stays null on a device without NFC, and then no card can ever be read here.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Set only when NFC was on during initViewAndData; if the user turns NFC on later, this screen
     * still never enables dispatch.
     */
    private PendingIntent pendingIntent;
    /**
     * True sends the next card reply to the maintainer slot (EmpName1, EmpNFCID1,
     * tv_loto_maintain_user) and false sends it to the operator slot; tapping either field
     * switches it.
     */
    private boolean cardType = true;
    // 照片路径
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Owns the path of the last camera capture, a file under the LoToPhoto folder of the app's
     * external data directory.
     */
    private BGAPhotoHelper mPhotoHelper;
    private final static int REQUEST_CODE_TAKE_PHOTO = 2;

    /**
     * 维修工单ID
     */
    private int OrderID = 0;
    /**
     * Collects everything submit needs: order and user IDs at start, names and NFC IDs from card
     * replies, and the server photo name from the upload reply.
     */
    private AddMaintainLockRequest request = new AddMaintainLockRequest();


    @Override
    protected void initViewAndData() {

        // Becomes -1 when the launching intent has no order ID; the same value goes into the
        // request and into every card lookup.
        OrderID = getIntent().getIntExtra(IntentConst.OrderID, -1);
        request.setMaintainOrderID(OrderID);
        request.setLockUserID(Constant.UserInfo.UserID);

        // cardType starts true, so the maintainer field carries the red border that marks the slot
        // the next card fills.
        if (cardType)
            tv_loto_maintain_user.setBackground(ResourceUtils.getDrawable(R.drawable.layer_list_border_red));


        File file = new File(PathUtils.getExternalAppDataPath(), "LoToPhoto");
        mPhotoHelper = new BGAPhotoHelper(file);
        mPhotosSnpl.setDelegate(this);
        // One photo at most, so a new capture replaces the old one rather than adding to it.
        mPhotosSnpl.setMaxItemCount(1);


        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (null != nfcAdapter) {
            if (nfcAdapter.isEnabled()) {
                // SINGLE_TOP makes a dispatched tag reach onNewIntent of this running screen
                // instead of opening a second copy of it.
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, M_LoToActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            } else {
                ToastUtils.showLong("请打开设备NFC功能");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogCat.e(getClass().getName() + "onNewIntent->" + intent.getAction());
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (null != tag) {
                // The tag's UID bytes become a hex string, reverseTwo rewrites it, and BigInteger
                // reads the result as base 16 to give a decimal string; for example "0A1B" gives
                // 2587.
                String hexString = NFCUtils.bytesToHexString(tag.getId());
                LogCat.e("hexString 1->" + hexString);
                hexString = NFCUtils.reverseTwo(hexString);
                LogCat.e("hexString 2->" + hexString);
                String cardID = new BigInteger(hexString, 16).toString(10);
                LogCat.e("CardID->" + cardID);

                // cardType is passed here, but the reply uses the field's value when it arrives,
                // so switching slots before the reply lands puts the name in the newly chosen
                // slot.
                mvpPresenter.GetEmpNameByNFCID(cardID, OrderID, cardType);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogCat.e(getClass().getName() + ".onResume");
        // Dispatch is enabled only while resumed, and only when NFC was on at start (pendingIntent
        // set). Null filters and tech lists send every tag type here.
        if (null != nfcAdapter && pendingIntent != null)//开启前台调度系统
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogCat.e(getClass().getName() + ".onPause");
        // Runs whenever an adapter exists, including when NFC was off at start and dispatch was
        // never enabled.
        if (null != nfcAdapter)//关闭前台发布系统
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected M_LoToPresenter createPresenter() {
        return new M_LoToPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_loto;
    }

    private void takePhoto() { // 拍照
        // Both permission groups must be granted; if either is refused the method returns without
        // any message.
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (!isAllGranted)
                        return;
                    try {
                        // The helper throws IOException when it cannot prepare the camera file,
                        // and the user is told the device cannot take photos.
                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showLong(R.string.bga_pp_not_support_take_photo);
                    }
                })
                .request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture changes nothing, so any earlier photo and its uploaded name stay in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                //拍照
                try {
                    // The path is added to photoList before the upload, but the grid shows it only
                    // after UploadImgCallback. The grid holds one photo, so a path that a failed
                    // upload left behind is dropped first.
                    ImageUtils.getBitmap(mPhotoHelper.getCameraFilePath());
                    photoList.clear();
                    photoList.add(mPhotoHelper.getCameraFilePath());
                    mvpPresenter.uploadImg(new File(mPhotoHelper.getCameraFilePath()));
                } catch (Exception e) {
                    // Removes the capture files so a failed photo leaves no file behind.
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    ToastUtils.showLong("系统异常");
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public void UploadImgCallback(BaseEntity<UploadEntity> entity) {
        // The request keeps the server's file name, not the local path, and submit checks that
        // name, so a photo counts only after its upload succeeds.
        LogCat.e(entity.getResult().getFileName());
        mPhotosSnpl.setData(photoList);
        request.setLockPicName(entity.getResult().getFileName());
    }

    @Override
    public void GetEmpNameByNFCIDCallback(BaseEntity<String> entity, String NfcId) {// 获取用户名

        // Turns dispatch back on after each lookup so the next card can be read. A reply that comes
        // while the screen is paused leaves that to onResume.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);

        // The slot is picked by cardType as it stands now, and a second card for the same slot
        // overwrites the earlier name and NFC ID.
        if (cardType) {
            request.setEmpName1(entity.getResult());
            request.setEmpNFCID1(NfcId);
            tv_loto_maintain_user.setText(entity.getResult());
        } else {
            request.setEmpName2(entity.getResult());
            request.setEmpNFCID2(NfcId);
            tv_loto_operate_user.setText(entity.getResult());
        }
    }

    @Override
    public void AddMaintainLockCallback(BaseEntity<Void> entity) {
        //开锁上锁成功
        ThreadUtils.runOnUiThreadDelayed(() -> {
            mvpPresenter.mvpView.hideLoading();
            finish();
        }, 1000);
    }


    @OnClick({R.id.tv_bar_m_loto_back, R.id.tv_loto_maintain_user, R.id.tv_loto_operate_user, R.id.tv_loto_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_m_loto_back:
                finish();
                break;
            case R.id.tv_loto_maintain_user:
                // Switches only when the selection actually changes, moving the red border to the
                // slot the next card will fill; names already read are kept.
                if (!cardType) {
                    tv_loto_maintain_user.setBackground(ResourceUtils.getDrawable(R.drawable.layer_list_border_red));
                    tv_loto_operate_user.setBackground(ResourceUtils.getDrawable(R.drawable.layer_list_border));
                    cardType = true;
                }
                break;
            case R.id.tv_loto_operate_user:
                if (cardType) {
                    tv_loto_operate_user.setBackground(ResourceUtils.getDrawable(R.drawable.layer_list_border_red));
                    tv_loto_maintain_user.setBackground(ResourceUtils.getDrawable(R.drawable.layer_list_border));
                    cardType = false;
                }
                break;
            case R.id.tv_loto_submit:
                // Checks the maintainer, then the operator, then the photo, and stops at the first
                // one that is missing, so only one hint shows at a time.
                if (ObjectUtils.isEmpty(request.getEmpName1())) {
                    ToastUtils.showShort("请刷维修人员卡");
                    return;
                }
                if (ObjectUtils.isEmpty(request.getEmpName2())) {
                    ToastUtils.showShort("请刷操作人员卡");
                    return;
                }
                if (ObjectUtils.isEmpty(request.getLockPicName())) {
                    ToastUtils.showShort("请拍摄现场照片");
                    return;
                }
                // Sends the collected request; success arrives in AddMaintainLockCallback.
                mvpPresenter.AddMaintainLock(request);
                break;
            default:
                break;
        }
    }


    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;//九宫格

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile starts the permission check and then the camera.
        takePhoto();
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a full-screen preview of the grid's photos, starting at the tapped one.
        startActivity(new BGAPhotoPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .saveImgDir(null) // 保存图片的目录
                .currentPosition(position) // 当前预览图片的索引
                .build());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Clearing the stored file name as well as the list means submit asks for a new photo.
        mPhotosSnpl.removeItem(position);
        photoList.clear();
        request.setLockPicName("");
    }
}
