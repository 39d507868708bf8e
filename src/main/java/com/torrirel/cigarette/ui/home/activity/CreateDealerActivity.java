/*
 * Builds a form screen that creates a new retailer or, when a retailer bean arrives in the intent,
 * edits that one. requestData fetches the user's assignable credit line and the OSS upload info,
 * then in edit mode fills the form and the picture fields from the bean. Picture picks go through
 * PictureSelector and come back in onActivityResult. They are then uploaded to OSS on an io
 * thread, and the object key is stored in the matching pic field on the main thread. save
 * validates the form, fetches the credit line again, asks for confirmation and posts an add or
 * edit request, then posts RefreshDealerListEvent and finishes.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AddAgentBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.DealerDetailsBean;
import com.torrirel.cigarette.bean.OssInfoBean;
import com.torrirel.cigarette.bean.ProfessionListBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.bean.UserCreditLineBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshDealerListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ProfessionListAdapter;
import com.torrirel.cigarette.ui.home.adapter.SalesmanListAdapter;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.ImageUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.UploadUtil;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.AgentAccountDialog;
import com.torrirel.cigarette.widget.BottomDialog;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建零售商
 */
public class CreateDealerActivity extends BaseActivity {
    
    /**
     * Request codes for the six picture picks. choosePicture passes one to forResult, and
     * onActivityResult switches on it to pick the ImageView, so each must stay distinct and differ
     * from the map request code 100.
     */
    private static final int YYZZ = 1234;
    private static final int MTZ = 1235;
    private static final int DNZ = 1236;
    private static final int SPCL = 1237;
    private static final int FRONT = 1238;
    private static final int REVERSE = 1239;
    
    FrameLayout flTitle;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvSave;
    TextView tvShop;
    TextView tvPersonal;
    Group groupShop;
    EditText etName;
    EditText etPhone;
    EditText etAccount;
    EditText etShopName;
    TextView tvPCA;
    TextView etAddress;
    ImageView ivLocation;
    TextView tvHangyeTips;
    TextView tvHangye;
    TextView tvYyzz;
    ImageView ivYyzz;
    Group groupPersonal;
    TextView tvFront;
    ImageView ivFront;
    TextView tvReverse;
    ImageView ivReverse;
    EditText etLimit;
    EditText etFreeze;
    EditText editRemark;
    TextView tvSalesman;
    TextView tvCommit;
    RelativeLayout viewStatus;
    TextView tvMtz;
    ImageView ivMtz;
    TextView tvDnz;
    ImageView ivDnz;
    TextView tvSpcl;
    ImageView ivSpcl;
    
    /**
     * Credit line the user may still hand out, kept as a decimal string. In edit mode it also
     * includes this retailer's current line, and save refreshes it before comparing.
     */
    private String canPushSonCreditLine;
    /**
     * Retailer being edited, or null when creating; the add and edit paths below are chosen by
     * this null check.
     */
    private DealerDetailsBean.SysUserVoBean bean;
    /**
     * Selected profession or identity id, cleared whenever the retailer type changes because the
     * choice list depends on the type.
     */
    private String professionId;
    /**
     * Area code and coordinates from the map result or the edited bean; save refuses to proceed
     * while latitude or longitude is empty.
     */
    private String adCode;
    private String latitude;
    private String longitude;
    /**
     * Picture references sent in the save body: OSS object keys after an upload, or the bean's
     * PicPath values in edit mode, and empty strings after clearIdInfo.
     */
    private String yyzzPic;
    private String mtzPic;
    private String dnzPic;
    private String spclPic;
    private String frontPic;
    private String reversePic;
    /**
     * Starts as an empty string and is replaced by the picked salesman's user id or, in edit mode,
     * by the bean's salesman id.
     */
    private String salesmanId = "";
    /**
     * Upload target filled by loadOss; upload does nothing but refetch it while it is null.
     */
    private OssInfoBean.OssBucketInfoBean ossBucketInfo;
    
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // A missing extra leaves bean null, which selects create mode for the title and for every
        // later bean check.
        bean = (DealerDetailsBean.SysUserVoBean) getIntent().getSerializableExtra("bean");
        setTitle(bean == null ? "创建零售商" : "编辑零售商");
        // Shop type is preselected; profession() and save read tvShop's selection to decide the
        // type.
        tvShop.setSelected(true);
    }
    
    @Override
    protected void requestData() {
        // Fetches the assignable credit line asynchronously; canPushSonCreditLine stays null until
        // it returns, and save fetches it again before using it.
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object obj) {
                UserCreditLineBean.SysUserCreditLineVoBean creditLineBean = ((UserCreditLineBean) obj).getSysUserCreditLineVo();
                if (bean != null) {
                    // Worked example: editing a retailer whose line is 500 while the server allows
                    // 1000 more gives 1500, so the retailer's own line counts as available when it
                    // is set again.
                    canPushSonCreditLine = BigDecimalUtils.add(bean.getCreditLine(), creditLineBean.getCanPushSonCreditLine(), 2);
                } else {
                    canPushSonCreditLine = creditLineBean.getCanPushSonCreditLine();
                }
            }
        });
        // Fetched up front so ossBucketInfo is usually ready before the first picture upload.
        loadOss();
        // 如果是编辑零售商
        if (bean == null) return;
        //详细信息赋值
        if (bean.getRetailerType().equals("1")) {
            //设置标签和状态
            tvShop.setSelected(true);
            // Retailer type "1" shows the shop group with four pictures; any other value takes the
            // else branch and shows the personal group with two.
            tvPersonal.setSelected(false);
            groupShop.setVisibility(View.VISIBLE);
            groupPersonal.setVisibility(View.GONE);
            //设置图片
            ImageUtil.loadRound(context, bean.getShopBusinessLicensePic(), ivYyzz, 8, R.mipmap.icon_add);
            // Display uses the bean's picture URLs, while the Path values stored below are what
            // save sends, so an untouched picture keeps its stored reference.
            ImageUtil.loadRound(context, bean.getDoorPic(), ivMtz, 8, R.mipmap.icon_add);
            ImageUtil.loadRound(context, bean.getPutPic(), ivSpcl, 8, R.mipmap.icon_add);
            ImageUtil.loadRound(context, bean.getShopPic(), ivDnz, 8, R.mipmap.icon_add);
            //保存图片地址
            yyzzPic = bean.getShopBusinessLicensePicPath();
            mtzPic = bean.getDoorPicPath();
            spclPic = bean.getPutPicPath();
            dnzPic = bean.getShopPicPath();
        } else {
            //设置标签和状态
            tvShop.setSelected(false);
            tvPersonal.setSelected(true);
            groupShop.setVisibility(View.GONE);
            groupPersonal.setVisibility(View.VISIBLE);
            //设置图片
            ImageUtil.loadRound(context, bean.getIdentityCardFrontPic(), ivFront, 8, R.mipmap.icon_add);
            ImageUtil.loadRound(context, bean.getIdentityCardBackPic(), ivReverse, 8, R.mipmap.icon_add);
            //保存图片地址
            frontPic = bean.getIdentityCardFrontPicPath();
            reversePic = bean.getIdentityCardBackPicPath();
        }
        //设置其他通用值
        etName.setText(bean.getUserName());
        etPhone.setText(bean.getTel());
        etAccount.setText(bean.getAccount());
        etShopName.setText(bean.getBusinessName());
        tvPCA.setText(bean.getContactsAreaName());
        etAddress.setText(bean.getContactsAddress());
        // Coordinates come from the bean, so save's address check passes without reopening the
        // map.
        adCode = bean.getContactsArea();
        latitude = bean.getContactsLatitude();
        longitude = bean.getContactsLongitude();
        tvHangye.setText(bean.getSysUserProfessionName());
        professionId = bean.getSysUserProfessionId();
        tvSalesman.setText(bean.getSalesManName());
        salesmanId = bean.getBelongToSalesManId();
        etLimit.setText(bean.getCreditLine());
        etFreeze.setText(bean.getFrozenAmount());
        editRemark.setText(bean.getRemark());
    }
    
    /**
     * Switches the form to the shop type; the profession label and hint change, and clearIdInfo
     * drops choices tied to the old type.
     */
    void chooseShop() {
        tvShop.setSelected(true);
        tvPersonal.setSelected(false);
        groupShop.setVisibility(View.VISIBLE);
        groupPersonal.setVisibility(View.GONE);
        tvHangyeTips.setText("行业");
        tvHangye.setHint("请选择所属行业");
        clearIdInfo();
    }
    
    /**
     * Same as chooseShop for the personal type; the new hint is also what save passes to
     * Utils.textEmpty for tvHangye.
     */
    void choosePersonal() {
        tvShop.setSelected(false);
        tvPersonal.setSelected(true);
        groupShop.setVisibility(View.GONE);
        groupPersonal.setVisibility(View.VISIBLE);
        tvHangyeTips.setText("身份");
        tvHangye.setHint("请选择身份");
        clearIdInfo();
    }
    
    /**
     * Resets the profession and all six picture references and images, because profession ids are
     * listed per type and the pictures belong to one type's group. In edit mode this also discards
     * the bean's stored picture paths.
     */
    private void clearIdInfo() {
        tvHangye.setText("");
        professionId = "";
        yyzzPic = "";
        mtzPic = "";
        dnzPic = "";
        spclPic = "";
        frontPic = "";
        reversePic = "";
        ivYyzz.setImageResource(R.mipmap.icon_add);
        ivMtz.setImageResource(R.mipmap.icon_add);
        ivDnz.setImageResource(R.mipmap.icon_add);
        ivSpcl.setImageResource(R.mipmap.icon_add);
        ivFront.setImageResource(R.mipmap.icon_add);
        ivReverse.setImageResource(R.mipmap.icon_add);
    }
    
    /**
     * Opens the map search; its result is read in onActivityResult when the request code is 100,
     * giving coordinates, area code and address.
     */
    void location() {
        IntentManager.goSearchMapActivity(context);
    }
    
    void profession() {
        // Type 1 for shop and 2 for personal, the same split as the retailer type, so the list
        // matches the selected tab.
        int type = tvShop.isSelected() ? 1 : 2;
        HttpUtil.doPost(Constants.Url.PROFESSION_LIST, new BodyBean.ProfessionBody(type), new HttpResponse(context, ProfessionListBean.class) {
            @Override
            public void onResult(Object obj) {
                List<ProfessionListBean.SysUserProfessionVoListBean> list = ((ProfessionListBean) obj).getSysUserProfessionVoList();
                // A new adapter and dialog are built on every call, so the list is refetched each
                // time and the previous highlight is not kept.
                ProfessionListAdapter adapter = new ProfessionListAdapter();
                adapter.setNewData(list);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        adapter.setChooseIndex(position);
                    }
                });
                new BottomDialog(CreateDealerActivity.this.context, adapter) {
                    @Override
                    public void onSure() {
                        // -1 means no row has been tapped; the dialog stays open until a row is
                        // chosen.
                        int position = adapter.getChooseIndex();
                        if (position == -1) {
                            ToastUtils.showShort("请选择行业");
                            return;
                        }
                        // This local bean shadows the field, so only the list item is read here.
                        ProfessionListBean.SysUserProfessionVoListBean bean = adapter.getData().get(position);
                        professionId = bean.getSysUserProfessionId();
                        tvHangye.setText(bean.getName());
                        dismiss();
                    }
                }.show();
            }
        });
    }
    
    /**
     * Same map search as location(), so tapping the area label also fills coordinates and address.
     */
    void pca() {
        IntentManager.goSearchMapActivity(context);
    }
    
    /**
     * Each picture entry passes its own request code so the result is routed to the matching
     * ImageView.
     */
    void yyzz() {
        choosePicture(YYZZ);
    }
    
    void mtz() {
        choosePicture(MTZ);
    }
    
    void dnz() {
        choosePicture(DNZ);
    }
    
    void spcl() {
        choosePicture(SPCL);
    }
    
    void front() {
        choosePicture(FRONT);
    }
    
    void reverse() {
        choosePicture(REVERSE);
    }
    
    /**
     * Cached salesman dialog, built once from the first list response.
     */
    private BottomDialog bottomDialog;
    
    void chooseSalesman() {
        // Only the first call hits the server; later calls reopen the same dialog, keeping its
        // list and the last chosen index.
        if (bottomDialog == null) {
            HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST_ALL, new BodyBean.EmptyBody(), new HttpResponse(context, SalesmanListBean.class) {
                @Override
                public void onResult(Object obj) {
                    List<SalesmanListBean.SysUserWorkerVoListBean> list = ((SalesmanListBean) obj).getSysUserWorkerVoList();
                    SalesmanListAdapter adapter = new SalesmanListAdapter();
                    adapter.setNewData(list);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            adapter.setChooseIndex(position);
                        }
                    });
                    bottomDialog = new BottomDialog(CreateDealerActivity.this.context, adapter) {
                        @Override
                        public void onSure() {
                            int position = adapter.getChooseIndex();
                            if (position == -1) {
                                ToastUtils.showShort("请选择业务员");
                                return;
                            }
                            SalesmanListBean.SysUserWorkerVoListBean bean = adapter.getData().get(position);
                            // Stores the worker's user id while showing its business name.
                            salesmanId = bean.getSysUserId();
                            tvSalesman.setText(bean.getBusinessName());
                            dismiss();
                        }
                    };
                    bottomDialog.show();
                }
            });
        } else {
            bottomDialog.show();
        }
    }
    
    void save() {
        // Each check returns early when Utils.textEmpty reports the field empty, passing the
        // field's hint as its second argument.
        if (Utils.textEmpty(etName, etName.getHint().toString())) return;
        if (Utils.textEmpty(etPhone, etPhone.getHint().toString())) return;
        // Phone must be 11 characters starting with 1 after trimming: 1 followed by ten digits
        // passes, while a ten-character value or one starting with 2 fails. Only the first
        // character and the length are checked.
        if (!etPhone.getText().toString().trim().startsWith("1") || etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (Utils.textEmpty(etAccount, etAccount.getHint().toString())) return;
        if (Utils.textEmpty(etShopName, etShopName.getHint().toString())) return;
        // Address is judged by coordinates, which only the map result or the edit bean set; typing
        // in etAddress alone does not satisfy it.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (Utils.textEmpty(tvHangye, tvHangye.getHint().toString())) return;
        if (Utils.textEmpty(tvSalesman, tvSalesman.getHint().toString())) return;
        String limit = etLimit.getText().toString().trim();
        if (Utils.textEmpty(etLimit, etLimit.getHint().toString())) return;
        //点击保存后再请求一次可分配额度，放置余额不足仍继续保存
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object obj) {
                UserCreditLineBean.SysUserCreditLineVoBean creditLineBean = ((UserCreditLineBean) obj).getSysUserCreditLineVo();
                if (bean != null) {
                    canPushSonCreditLine = BigDecimalUtils.add(bean.getCreditLine(), creditLineBean.getCanPushSonCreditLine(), 2);
                } else {
                    canPushSonCreditLine = creditLineBean.getCanPushSonCreditLine();
                }
                // A true result from compare(limit, canPushSonCreditLine) shows the shortage with
                // the current allowance and stops. Otherwise the confirm dialog shows the limit
                // and the allowance minus it; for example, 1500 less 600 leaves 900.
                if (BigDecimalUtils.compare(limit, canPushSonCreditLine)) {
                    ToastUtils.showShort("可分配额度不足，您可分配额度为" + canPushSonCreditLine);
                } else {
                    new SureCancleDialog(CreateDealerActivity.this.context, "提示", "【零售商】设置授信额度为：" + limit + "元，创建后剩余可配分配授信额度为：" + BigDecimalUtils.sub(canPushSonCreditLine, limit, 2) + "元。") {
                        @Override
                        public void onSureClick() {
                            // The body is built only after confirmation, so it reads the form as
                            // it stands at that moment.
                            BodyBean.CreateDealerBody body = new BodyBean.CreateDealerBody();
                            // Retailer type "1" for shop and "2" for personal. All six picture
                            // fields are sent either way; those of the other type hold what
                            // clearIdInfo or the bean left.
                            body.setRetailerType(tvShop.isSelected() ? "1" : "2");
                            body.setUserName(etName.getText().toString().trim());
                            body.setTel(etPhone.getText().toString().trim());
                            body.setAccount(etAccount.getText().toString().trim());
                            body.setBusinessName(etShopName.getText().toString().trim());
                            body.setContactsArea(adCode);
                            body.setContactsLatitude(latitude);
                            body.setContactsLongitude(longitude);
                            body.setContactsAddress(etAddress.getText().toString().trim());
                            body.setSysUserProfessionId(professionId);
                            body.setShopBusinessLicensePic(yyzzPic);
                            body.setDoorPic(mtzPic);
                            body.setShopPic(dnzPic);
                            body.setPutPic(spclPic);
                            body.setIdentityCardFrontPic(frontPic);
                            body.setIdentityCardBackPic(reversePic);
                            body.setBelongToSalesManId(salesmanId);
                            body.setCreditLine(limit);
                            body.setFrozenAmount(etFreeze.getText().toString().trim());
                            body.setRemark(editRemark.getText().toString().trim());
                            //编辑零售商需要传retailSysUserId，创建则不需要
                            if (bean != null) {
                                body.setRetailSysUserId(bean.getSysUserId());
                                //拒绝状态编辑后变为待审核状态
                                if (bean.getShopExamineStatus().equals("2"))
                                    body.setShopExamineStatus("0");
                                // Editing only toasts, refreshes the list through EventBus and
                                // closes, while adding first shows the returned account in
                                // AgentAccountDialog.
                                HttpUtil.doPost(Constants.Url.EDIT_DEALER, body, new HttpResponse(CreateDealerActivity.this.context, AddAgentBean.class) {
                                    @Override
                                    public void onResult(Object obj) {
                                        ToastUtils.showShort("修改成功");
                                        EventBus.getDefault().post(new RefreshDealerListEvent());
                                        CreateDealerActivity.this.finish();
                                    }
                                });
                            } else {
                                HttpUtil.doPost(Constants.Url.ADD_DEALER, body, new HttpResponse(CreateDealerActivity.this.context, AddAgentBean.class) {
                                    @Override
                                    public void onResult(Object obj) {
                                        // The screen closes only when the user confirms the
                                        // account dialog, so the list refresh waits until then.
                                        new AgentAccountDialog(CreateDealerActivity.this.context, (AddAgentBean) obj) {
                                            @Override
                                            public void onSure() {
                                                dismiss();
                                                ToastUtils.showShort("保存成功");
                                                EventBus.getDefault().post(new RefreshDealerListEvent());
                                                CreateDealerActivity.this.finish();
                                            }
                                        }.show();
                                    }
                                });
                            }
                        }
                    }.show();
                }
            }
        });
    }
    
    /**
     * 在这个方法中解析地图获取的数据和选择的图片
     * 跳转页面后再返回，这个方法在onResume的前面执行
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map block does not return, so a map result also runs into the switch below, where
        // 100 matches no case.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            // getDouble yields 0.0 when the key is missing, which becomes "0.0" and passes save's
            // empty check.
            latitude = String.valueOf(extras.getDouble("latitude"));
            longitude = String.valueOf(extras.getDouble("longitude"));
            adCode = extras.getString("adCode");
            String pca = extras.getString("pca");
            tvPCA.setText(pca);
            String address = extras.getString("address");
            etAddress.setText(address);
        }
        // Picks that come back with null data end here.
        if (data == null) return;
        switch (requestCode) {
            case YYZZ:
                // Only the first selection is used, in line with maxSelectNum(1), and the
                // compressed file is what gets uploaded.
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivYyzz);
                break;
            case MTZ:
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivMtz);
                break;
            case DNZ:
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivDnz);
                break;
            case SPCL:
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivSpcl);
                break;
            case FRONT:
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivFront);
                break;
            case REVERSE:
                upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ivReverse);
                break;
            default:
                break;
        }
    }
    
    /**
     * 选择图片
     */
    private void choosePicture(int type) {
        // Opens the gallery for one image with the camera allowed and compression on; the chosen
        // media comes back to onActivityResult with type as the request code.
        PictureSelector.create(this)
                //只选择图片
                .openGallery(PictureMimeType.ofImage())
                //主题样式
                .theme(R.style.picture_default_style)
                //最大图片选择数量
                .maxSelectNum(1)
                //最小选择数量
                .minSelectNum(1)
                //每行显示个数
                .imageSpanCount(3)
                //设置为单选
                .selectionMode(1)
                //是否可预览图片
                .previewImage(false)
                //是否可预览视频
                .previewVideo(false)
                //是否可播放音频
                .enablePreviewAudio(false)
                //是否显示拍照按钮
                .isCamera(true)
                //裁剪比例
                .withAspectRatio(9, 16)
                //拍照保存图片格式
                .imageFormat(".png")
                //图片列表点击 缩放效果 默认true
                .isZoomAnim(false)
                //glide加载图片大小 根据尺寸的比例.(0~1f)
                .sizeMultiplier(.5f)
                //是否裁剪
                .enableCrop(false)
                //是否压缩
                .compress(true)
                //glide加载宽高
                .glideOverride(160, 160)
                //裁剪框是否可拖拽
                .freeStyleCropEnabled(false)
                //圆形截取框
                .circleDimmedLayer(false)
                //是否显示裁剪框
                .showCropFrame(false)
                //是否显示裁剪宫格
                .showCropGrid(false)
                //是否打开点击声音
                .openClickSound(false)
                //预览图片时是否增强左右滑动图片体验
                .previewEggs(true)
                //小于100kb的图片不压缩
                .minimumCompressSize(100)
                //是否可旋转图片
                .rotateEnabled(true)
                //是否可放大缩小图片
                .scaleEnabled(true)
                //视频录制最大时长
                .videoMaxSecond(15)
                //视频录制最小时长
                .videoMinSecond(10)
                .forResult(type);
    }
    
    /**
     * Requests upload parameters for the agentRetailShop/ prefix; until the answer arrives,
     * ossBucketInfo stays null.
     */
    private void loadOss() {
        BodyBean.BodyOss body = new BodyBean.BodyOss();
        body.setOssPath("agentRetailShop/");
        HttpUtil.doPost(Constants.Url.OSS_INFO, body, new HttpResponse(this, OssInfoBean.class) {
            @Override
            public void onResult(Object obj) {
                OssInfoBean ossInfoBean = (OssInfoBean) obj;
                ossBucketInfo = ossInfoBean.getOssBucketInfo();
            }
        });
    }
    
    private void upload(String path, ImageView iv) {
        // Without upload info the pick is dropped and loadOss runs again, so the user has to pick
        // the picture again once it has arrived.
        if (ossBucketInfo == null) {
            loadOss();
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //生成上传的文件名和oss签名参数
                String random = String.valueOf(System.currentTimeMillis());
                Map params = new HashMap<>();
                // The name is the current millis plus Utils.getRandom(), and the same dir + name +
                // .jpg string is used both as the upload key and as the value emitted to the pic
                // field.
                String fileName = random + Utils.getRandom();
                params.put("key", ossBucketInfo.getDir() + fileName + ".jpg");
                // Key, signature, access id and policy come from the server's bucket info;
                // success_action_status asks OSS for a 200 reply on success.
                params.put("signature", ossBucketInfo.getSignature());
                params.put("OSSAccessKeyId", ossBucketInfo.getAccessId());
                params.put("policy", ossBucketInfo.getPolicy());
                params.put("success_action_status", "200");
                Map<String, File> files = new HashMap<>();
                File imgFile = new File(path);
                files.put("file", imgFile);
                // The post blocks on the io thread and its response is only logged. The key is
                // emitted once the post returns; a refused upload throws instead.
                LogUtils.e(UploadUtil.post(ossBucketInfo.getHost(), params, files));
                emitter.onNext(ossBucketInfo.getDir() + fileName + ".jpg");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String key) throws Exception {
                // Runs on the main thread because of observeOn. The ImageView id decides which pic
                // field gets the key, so iv must be one of the six picture views or the key is
                // dropped.
                switch (iv.getId()) {
                    case R.id.iv_yyzz:
                        yyzzPic = key;
                        break;
                    case R.id.iv_mtz:
                        mtzPic = key;
                        break;
                    case R.id.iv_dnz:
                        dnzPic = key;
                        break;
                    case R.id.iv_spcl:
                        spclPic = key;
                        break;
                    case R.id.iv_front:
                        frontPic = key;
                        break;
                    case R.id.iv_reverse:
                        reversePic = key;
                        break;
                    default:
                        break;
                }
                // The preview shows the local file, and only after the upload has produced its
                // key.
                ImageUtil.loadRound(context, path, iv, 8);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors thrown by the upload land here, and the pic field keeps its previous
                // value.
                LogUtils.e(throwable);
                ToastUtils.showShort("图片上传失败");
            }
        });
    }
    
    @Override
    public int layoutID() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_create_dealer;
    }
    
}
