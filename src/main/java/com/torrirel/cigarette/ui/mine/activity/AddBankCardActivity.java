/*
 * Lets the user add a bank account, or edit one passed in through the intent, and submit it with
 * photos of both sides of an identity card. The binding class wires the views and routes taps to
 * bank(), front(), reverse() and save(). requestData fetches upload credentials into
 * ossBucketInfo, which updatePost needs before any photo can be sent. front() or reverse() set
 * flag, the chooser dialog starts the camera or gallery, onActivityResult uploads the chosen file
 * on a worker thread, and the resulting key is written to imgUrlOne or imgUrlTwo on the UI thread.
 * save() checks every input and both image keys before posting.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.PermissionBaseActivity;
import com.torrirel.cigarette.bean.BankListBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.OssInfoBean;
import com.torrirel.cigarette.bean.UpdateBankInfoBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshBankEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.ImageUtil;
import com.torrirel.cigarette.utils.UploadUtil;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：添加银行卡
 */
public class AddBankCardActivity extends PermissionBaseActivity {

    /**
     * View fields are filled by AddBankCardActivity_ViewBinding and cleared by its unbind; they
     * are non-private so that class can assign them directly.
     */
    TextView tvSave;
    TextView tvBankName;
    EditText editBankNumber;
    EditText editName;
    EditText editIdCard;
    EditText editBranch;
    ImageView imgCardFront;
    ImageView imgCardReverse;
    TextView tvSelected;
    TextView tvLook;

    /**
     * Names shown in the bank picker; loadBank rebuilds this list from the server on every tap of
     * the bank name.
     */
    private ArrayList<String> listBankName = new ArrayList<>();

    /**
     * Bottom sheet offering camera, gallery or cancel; built once in processingLogic and reused
     * for both card sides.
     */
    private Dialog mPicChsDialog;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Target file of the latest camera capture; onActivityResult builds the upload path from this
     * field rather than from the result intent.
     */
    private File file;

    /**
     * Upload credentials from OSS_INFO; null until that request returns, and updatePost refuses to
     * upload while it is null.
     */
    private OssInfoBean.OssBucketInfoBean ossBucketInfo;

    /**
     * Chosen bank name, set by the picker or, in edit mode, from the passed record; save() stops
     * while it is empty.
     */
    private String bankName;
    /**
     * Storage keys (dir + name + ".jpg") of the uploaded front and back photos, not local paths;
     * save() sends them as the picture fields.
     */
    private String imgUrlOne;
    private String imgUrlTwo;

    /**
     * True means add, false means edit; read from the "type" extra, which defaults to false, so an
     * intent without it opens edit mode.
     */
    private boolean type;

    /**
     * Mirrors tvSelected's selected state; starts true to match the setSelected call in
     * processingLogic.
     */
    private boolean isSelect = true;

    @Override
    public void processingLogic(Bundle savedInstanceState) {

        tvSelected.setSelected(true);

        tvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = !isSelect;
                tvSelected.setSelected(isSelect);
            }
        });

        initPhotoDialog();

        // Edit mode requires a serializable "info" extra of type SysUserBankAccountVoBean, whose
        // fields prefill the form.
        type = getIntent().getBooleanExtra("type", false);
        if (!type) {
            setTitle("修改银行账户");
            UpdateBankInfoBean.SysUserBankAccountVoBean data = (UpdateBankInfoBean.SysUserBankAccountVoBean) getIntent().getSerializableExtra("info");

            bankName = data.getBankName();
            tvBankName.setText(data.getBankName());
            editBankNumber.setText(data.getBankAccountNumber());
            editName.setText(data.getCardUserName());
            editBranch.setText(data.getBankBranch());
            editIdCard.setText(data.getIdentityCardNum());

            // The photos are shown from the display URLs, while the stored keys come from the
            // separate ...Save fields, so save() can resend the existing keys if no new photo is
            // uploaded.
            ImageUtil.loadRound(this, data.getIdentityCardFrontPic(), imgCardFront, 8);
            ImageUtil.loadRound(this, data.getIdentityCardBackPic(), imgCardReverse, 8);

            imgUrlOne = data.getIdentityCardFrontPicSave();
            imgUrlTwo = data.getIdentityCardBackPicSave();
        } else {
            setTitle("添加银行账户");
        }
    }

    @Override
    protected void requestData() {
        // Only the upload credentials are fetched up front; the bank list is fetched on demand in
        // loadBank.
        loadOss();
    }

    private void loadOss() {
        BodyBean.BodyOss bodyOss = new BodyBean.BodyOss();
        bodyOss.setOssPath("agentRetailShop/");
        // Only onResult sets ossBucketInfo; until it runs, any upload fails with the "oss info not
        // loaded" IOException.
        HttpUtil.doPost(Constants.Url.OSS_INFO, bodyOss, new HttpResponse(this, OssInfoBean.class) {
            @Override
            public void onResult(Object object) {
                OssInfoBean data = (OssInfoBean) object;
                ossBucketInfo = data.getOssBucketInfo();
            }
        });
    }

    /**
     * Runs on taps of tvBankName; each tap fetches the list again and opens a new picker.
     */
    void bank() {
        loadBank();
    }

    void front() {
        // Without the permissions this only shows a toast; it does not ask for them.
        if (!PermissionUtils.checkPublishPermission(this)) {
            ToastUtils.showShort("需要开启相机与存储权限");
        } else {
            // Records which side the next picture is for; updatePost reads it when the upload
            // starts.
            flag = "1";
            mPicChsDialog.show();
        }
    }

    void reverse() {
        if (!PermissionUtils.checkPublishPermission(this)) {
            ToastUtils.showShort("需要开启相机与存储权限");
        } else {
            flag = "2";
            mPicChsDialog.show();
        }
    }

    /**
     * Checks bank, card number, holder name, ID number, branch, front key and back key in that
     * order, stopping with a toast at the first empty one; text inputs are trimmed, so
     * whitespace-only counts as empty.
     */
    void save() {
        if(TextUtils.isEmpty(bankName)){
            ToastUtils.showShort("请选择开户银行");
            return;
        }

        String bankNumber = editBankNumber.getText().toString().trim();
        String cardName = editName.getText().toString().trim();
        String cardNumber = editIdCard.getText().toString().trim();
        String branchName = editBranch.getText().toString().trim();


        if (TextUtils.isEmpty(bankNumber)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(cardName)) {
            ToastUtils.showShort("请输入开卡人姓名");
            return;
        }

        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(branchName)) {
            ToastUtils.showShort("请输入支行名称");
            return;
        }

        if (TextUtils.isEmpty(imgUrlOne)) {
            ToastUtils.showShort("请上传身份证头像面");
            return;
        }

        if (TextUtils.isEmpty(imgUrlTwo)) {
            ToastUtils.showShort("请上传身份证国徽面");
            return;
        }

        BodyBean.BodyAddBank body = new BodyBean.BodyAddBank();
        body.setBankName(bankName);
        body.setBankAccountNumber(bankNumber);
        body.setCardUserName(cardName);
        body.setIdentityCardNum(cardNumber);
        body.setIdentityCardFrontPic(imgUrlOne);
        body.setIdentityCardBackPic(imgUrlTwo);
        body.setAccountType("2");
        body.setBankBranch(branchName);

        // Both modes post to ADD_BANk; only add mode posts RefreshBankEvent, and both close the
        // screen on success.
        HttpUtil.doPost(Constants.Url.ADD_BANk, body, new HttpResponse(this) {

            @Override
            public void onResult(Object object) {
                if(type){
                    ToastUtils.showShort("添加成功");
                    EventBus.getDefault().post(new RefreshBankEvent());
                }else{
                    ToastUtils.showShort("修改成功");
                }
                finish();
            }
        });
    }

    private void loadBank() {
        BodyBean.EmptyBody bodyNull = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.BANK_LIST, bodyNull, new HttpResponse(this, BankListBean.class) {
            @Override
            public void onResult(Object object) {
                // Cleared first so repeated taps do not append duplicate names.
                listBankName.clear();
                BankListBean data = (BankListBean) object;
                List<BankListBean.BankDictVoListBean> list = data.getBankDictVoList();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        listBankName.add(list.get(i).getName());
                    }
                }
                // The picker opens even when the list is empty.
                show(listBankName);
            }
        });
    }

    private void show(final List<String> listBankName) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list handed to setPicker, so the chosen index and name
                // stay aligned.
                bankName = listBankName.get(options1);
                tvBankName.setText(bankName);
            }
        }).build();
        pvOptions.setPicker(listBankName);
        pvOptions.setTitleText("选择开户银行");
        pvOptions.show();
    }

    private void initPhotoDialog() {
        // Aligned to the bottom of the screen and stretched to the full display width.
        mPicChsDialog = new Dialog(AddBankCardActivity.this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_pic_choose);
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth(); // 宽度
        mPicChsDialog.getWindow().setAttributes(lp);

        TextView mChosCamera = mPicChsDialog.findViewById(R.id.chos_camera);
        TextView picLib = mPicChsDialog.findViewById(R.id.pic_lib);
        TextView mChsBtnCancel = mPicChsDialog.findViewById(R.id.anchor_btn_cancel);

        mChosCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
                mPicChsDialog.dismiss();

            }
        });

        picLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPhoto();

                mPicChsDialog.dismiss();

            }
        });

        mChsBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPicChsDialog.dismiss();

            }
        });
    }

    /**
     * 跳转摄像头
     */
    private void gotoCamera() {
        // Each capture gets a new file under the external storage "/image/" folder, named by
        // current milliseconds, for example "1234.jpg"; checkDirPath creates the folder first.
        file = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 23 the camera receives a content URI from FileProvider for the authority
        // com.torrirel.cigarette.fileprovider, with write permission granted; older versions get a
        // plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //临时添加一个拍照的权限,在相机界面停留的过程中有效
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //把文件地址转换成Uri格式
            Uri uri = FileProvider.getUriForFile(this, "com.torrirel.cigarette.fileprovider", file);
            //设置系统相机拍摄照片完成后图片文件的存放地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            //把文件地址转换成Uri格式
            Uri uri = Uri.fromFile(file);
            //设置系统相机拍摄照片完成后图片文件的存放地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    //检查文件路径是否存在,不存在就创建一个
    private static String checkDirPath(String dirPath) {
        // Returns the path unchanged after making sure the folder and its parents exist; an empty
        // path is returned as "" without touching the disk.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }


    /**
     * 跳转相册
     */
    private void gotoPhoto() {

        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser lets the user pick any gallery app; the data URI of the returned intent is
        // read in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }


    /**
     * Which card side the next upload fills: "1" front, "2" back; the initial "" matches neither,
     * so an upload started then changes no field.
     */
    private String flag = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, such as a cancel, is ignored and both image fields stay
        // as they were.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机拍照
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilt from the file field that gotoCamera set before launching the camera.
                    Uri uri = Uri.fromFile(file);

                    // Converted to a filesystem path because updatePost uploads a File.
                    final String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);

                    // The upload runs on a new thread because Android rejects network calls on the
                    // main thread. An IOException is printed and shown to the user, and then
                    // neither image field changes.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                updatePost(cropImagePath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("图片上传失败");
                            }
                        }
                    }).start();

                }
                break;
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content URI; Utils turns it into a path before the
                    // same upload the camera branch runs.
                    Uri uri = data.getData();

                    final String cropImagePath = Utils.getRealFilePathFromUri(getApplicationContext(), uri);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                updatePost(cropImagePath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("图片上传失败");
                            }
                        }
                    }).start();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on a worker thread: posts the file as a form upload to the storage host with the signed
     * policy from ossBucketInfo, then records the key for the side chosen before the upload.
     */
    private void updatePost(final String path) throws IOException {
        // Copied at entry because the user may tap the other side and change flag while this
        // upload is still running.
        final String side = flag;
        if (ossBucketInfo == null) {
            throw new IOException("oss info not loaded");
        }
        final String timeStamp = String.valueOf(System.currentTimeMillis());

        Map<String, String> urlParams = new HashMap<String, String>();        // 设置请求参数
        // The name is a millisecond timestamp plus Utils.getRandom(); for example dir "d/", time
        // "123" and random "45" give key "d/12345.jpg", the same value later stored in imgUrlOne
        // or imgUrlTwo.
        final String fileName = timeStamp + Utils.getRandom();
        urlParams.put("key", ossBucketInfo.getDir() + fileName + ".jpg");   //Key   图片名称
        urlParams.put("signature", ossBucketInfo.getSignature());            // 数字签名
        urlParams.put("OSSAccessKeyId", ossBucketInfo.getAccessId());        // 上传的accessID
        urlParams.put("policy", ossBucketInfo.getPolicy());                  // 上传策略
        // Asks the storage host to answer a successful upload with status 200.
        urlParams.put("success_action_status", "200");

        Map<String, File> fileParams = new HashMap<String, File>();
        fileParams.put("file", new File(path));

        // The response text is only logged; any return without an IOException goes on to record
        // the key.
        String result = UploadUtil.post(ossBucketInfo.getHost(), urlParams, fileParams);


        LogUtils.e(result);
        // Image views and the URL fields are touched only on the UI thread. The side comes from
        // flag as it was when the upload started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (side.equals("1")) {
                    imgUrlOne = ossBucketInfo.getDir() + fileName + ".jpg";
                    ImageUtil.loadRound(AddBankCardActivity.this, path, imgCardFront, 8);
                } else if (side.equals("2")) {
                    imgUrlTwo = ossBucketInfo.getDir() + fileName + ".jpg";
                    ImageUtil.loadRound(AddBankCardActivity.this, path, imgCardReverse, 8);
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void successGrantPermission(int requestCode) {
    }
}
