/*
 * Screen for creating a new specialty store account, or for editing one when a
 * StoreManagementDetailsBean.SysUserVoBean arrives as the "bean" intent extra. requestData fills a
 * four-level shop type grid, fetches OSS upload credentials and the amount of credit that can be
 * handed out, and in edit mode prefills the form from the bean. The map and gallery screens report
 * back through onActivityResult, and each picked image is uploaded on an IO thread with its object
 * key kept in one of four picture fields. save checks the inputs, fetches the credit again, asks
 * for confirmation, then posts an edit or add request and posts RefreshStoreListEvent before
 * finishing.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torrirel.cigarette.bean.OssInfoBean;
import com.torrirel.cigarette.bean.ProfessionListBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.bean.StoreManagementDetailsBean;
import com.torrirel.cigarette.bean.UserCreditLineBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshStoreListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ExclusiveAdapter;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 创建/编辑专卖店
 */

public class CreateExclusiveActivity extends BaseActivity {
    FrameLayout flTitle;
    EditText etArea;
    EditText etRent;
    EditText etLimit;
    EditText etFreeze;
    TextView tvHangye;
    Group groupPersonal;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvSave;
    RecyclerView rvExclusive;
    /**
     * save passes the hint text of several of these views to Utils.textEmpty alongside the view,
     * so changing a hint in the layout also changes what save passes for an empty field.
     */
    EditText etName;
    EditText etPhone;
    EditText etAccount;
    EditText etShopName;
    ImageView ivLocation;
    TextView tvPCA;
    EditText etAddress;
    TextView tvYyzz;
    TextView tvMtz;
    TextView tvDnz;
    TextView tvFront;
    TextView tvReverse;
    TextView tvSpcl;
    ImageView ivYyzz;
    ImageView ivMtz;
    ImageView ivDnz;
    ImageView ivFront;
    ImageView ivReverse;
    ImageView ivSpcl;
    TextView tvSalesman;
    TextView tvCommit;
    Group groupShop;
    EditText etRemark;

    /**
     * Shop type grid; its selected index is the only source of the shop type that save sends.
     */
    private ExclusiveAdapter adapter;
    /**
     * Upload credentials that loadOss fills in asynchronously. upload cannot proceed while this is
     * still null.
     */
    private OssInfoBean.OssBucketInfoBean ossBucketInfo;
    /**
     * Together with longitude and adCode, these come either from the bean in edit mode or from the
     * map screen result. save only checks latitude and longitude.
     */
    private String latitude;
    private String longitude;
    private String adCode;
    private String professionId;
    /**
     * Starts as an empty string, unlike professionId, and is replaced either by the bean's
     * salesman id or by a pick in the salesman dialog.
     */
    private String salesmanId = "";
    /**
     * OSS object keys, not display URLs. They start null when creating, take the bean's *PicPath
     * values when editing, and are replaced by upload. save sends them without checking them.
     */
    private String yyzzPic, mtzPic, spclPic, dnzPic;
    /**
     * Request codes for choosePicture. onActivityResult maps each one to the ImageView that
     * receives the upload. They differ from the code 100 used for the map result.
     */
    private static final int YYZZ = 1234;
    private static final int MTZ = 1235;
    private static final int DNZ = 1236;
    private static final int SPCL = 1237;
    /**
     * Salesman picker, built once on first use and then shown again as is.
     */
    private BottomDialog bottomDialog;
    /**
     * Non-null only in edit mode. Both the prefilling and the choice between the edit and add
     * requests in save depend on it.
     */
    private StoreManagementDetailsBean.SysUserVoBean bean;
    /**
     * Written by getCanPushSonCreditLine and overwritten by save just before the limit is checked.
     */
    private String canPushSonCreditLine;//可分配额度

    @Override
    public int layoutID() {
        return R.layout.activity_create_exclusive;
    }

    /**
     * The mode is set by whether the "bean" extra exists. requestData depends on the adapter built
     * here, and a tap only records the position in the adapter, which save reads back with
     * getIndex.
     */
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        //是否是编辑
        bean = (StoreManagementDetailsBean.SysUserVoBean) getIntent().getSerializableExtra("bean");
        setTitle(bean == null ? "创建专卖店" : "编辑专卖店");
        rvExclusive.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new ExclusiveAdapter();
        rvExclusive.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CreateExclusiveActivity.this.adapter.setIndex(position);
            }
        });
    }

    @Override
    protected void requestData() {
        // The list order sets the shop type codes: position 0 is sent as "1" and position 3 as
        // "4".
        List<String> list = new ArrayList<>();
        list.add("S级明星店");
        list.add("A级旗舰店");
        list.add("B级标准店");
        list.add("C级迷你店");
        adapter.setNewData(list);
        loadOss();
        getCanPushSonCreditLine();
        // In create mode the form stays empty after the shop types, OSS info and credit are
        // requested.
        if (bean == null)
            return;
        String shopType = bean.getShopType();
        // The stored type is 1-based and the grid index is 0-based. For example, shopType "2"
        // gives index 1, which selects "A级旗舰店". save adds the 1 back. A non-numeric shopType would
        // throw NumberFormatException here.
        adapter.setIndex(Integer.parseInt(shopType) - 1);
        // The images load from the bean's display URLs with icon_add as the fallback. The matching
        // *PicPath keys are stored separately, so an unchanged picture is sent back as the same
        // key.
        ImageUtil.loadRound(context, bean.getShopBusinessLicensePic(), ivYyzz, 8, R.mipmap.icon_add);
        ImageUtil.loadRound(context, bean.getDoorPic(), ivMtz, 8, R.mipmap.icon_add);
        ImageUtil.loadRound(context, bean.getPutPic(), ivSpcl, 8, R.mipmap.icon_add);
        ImageUtil.loadRound(context, bean.getShopPic(), ivDnz, 8, R.mipmap.icon_add);
        yyzzPic = bean.getShopBusinessLicensePicPath();
        mtzPic = bean.getDoorPicPath();
        spclPic = bean.getPutPicPath();
        dnzPic = bean.getShopPicPath();
        etName.setText(bean.getUserName());
        etPhone.setText(bean.getTel());
        etAccount.setText(bean.getAccount());
        etShopName.setText(bean.getBusinessName());
        tvPCA.setText(bean.getContactsAreaName());
        etAddress.setText(bean.getContactsAddress());
        etArea.setText(bean.getShopRentArea());
        etRent.setText(bean.getShopMonthRentMoney());
        // Restoring the location fields lets save's address check pass in edit mode without
        // opening the map again.
        adCode = bean.getContactsArea();
        latitude = bean.getContactsLatitude();
        longitude = bean.getContactsLongitude();
        tvHangye.setText(bean.getSysUserProfessionName());
        professionId = bean.getSysUserProfessionId();
        tvSalesman.setText(bean.getSalesManName());
        salesmanId = bean.getBelongToSalesManId();
        etLimit.setText(bean.getCreditLine());
        etFreeze.setText(bean.getFrozenAmount());
        etRemark.setText(bean.getRemark());
    }

    /**
     * Only stores the result. Nothing on screen is updated, and save fetches the value again
     * anyway.
     */
    private void getCanPushSonCreditLine() {
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object data) {
                UserCreditLineBean bean = (UserCreditLineBean) data;
                UserCreditLineBean.SysUserCreditLineVoBean sysUserCreditLineVo = bean.getSysUserCreditLineVo();
                // In edit mode the store's current credit line goes into BigDecimalUtils.add
                // together with the server's available amount. In create mode the server value is
                // used as it is.
                if (CreateExclusiveActivity.this.bean != null)
                    canPushSonCreditLine = BigDecimalUtils.add(CreateExclusiveActivity.this.bean.getCreditLine(), sysUserCreditLineVo.getCanPushSonCreditLine(), 2);
                else
                    canPushSonCreditLine = sysUserCreditLineVo.getCanPushSonCreditLine();
            }
        });
    }

    /**
     * pca() opens the same map search. onActivityResult reads its result when the request code is
     * 100.
     */
    void location() {
        IntentManager.goSearchMapActivity(context);
    }

    /**
     * 行业
     */
    void profession() {
        // Unlike chooseSalesman, this fetches the list and builds a new dialog on every call, so
        // an earlier choice is not shown as selected.
        HttpUtil.doPost(Constants.Url.PROFESSION_LIST, new BodyBean.ProfessionBody(1), new HttpResponse(context, ProfessionListBean.class) {
            @Override
            public void onResult(Object data) {
                ProfessionListBean bean = (ProfessionListBean) data;
                List<ProfessionListBean.SysUserProfessionVoListBean> voList = bean.getSysUserProfessionVoList();
                final ProfessionListAdapter adapter = new ProfessionListAdapter();
                adapter.setNewData(voList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // The anonymous listener's own adapter parameter is renamed adapter1, so
                        // adapter here is the final profession adapter captured from the enclosing
                        // method.
                        adapter.setChooseIndex(position);
                    }
                });
                new BottomDialog(context, adapter) {
                    @Override
                    public void onSure() {
                        int chooseIndex = adapter.getChooseIndex();
                        // -1 means nothing was tapped. Returning before dismiss keeps the dialog
                        // open until a profession is chosen.
                        if (chooseIndex == -1) {
                            ToastUtils.showShort("请选择行业");
                            return;
                        }
                        // The tapped row supplies both values. professionId is what save sends,
                        // and the label is what the tvHangye check in save looks at.
                        ProfessionListBean.SysUserProfessionVoListBean professionBean = (ProfessionListBean.SysUserProfessionVoListBean) adapter.getData().get(chooseIndex);
                        professionId = professionBean.getSysUserProfessionId();
                        tvHangye.setText(professionBean.getName());
                        dismiss();
                    }
                }.show();
            }
        });
    }

    /**
     * 省市区地址
     */
    void pca() {
        IntentManager.goSearchMapActivity(context);
    }

    /**
     * 营业执照
     */
    void yyzz() {
        choosePicture(YYZZ);
    }

    /**
     * 门头照
     */
    void mtz() {
        choosePicture(MTZ);
    }

    /**
     * 店内照
     */
    void dnz() {
        choosePicture(DNZ);
    }

    /**
     * Picks the photo that save sends as putPic.
     */
    void spcl() {
        choosePicture(SPCL);
    }

    /**
     * 选择业务员
     */
    void chooseSalesman() {
        // Only the first call runs the request. Later calls reopen the cached dialog, which keeps
        // its list and its last selection.
        if (bottomDialog == null) {
            //获取业务员
            HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST_ALL, new BodyBean.EmptyBody(), new HttpResponse(context, SalesmanListBean.class) {
                @Override
                public void onResult(Object data) {
                    SalesmanListBean bean = (SalesmanListBean) data;
                    List<SalesmanListBean.SysUserWorkerVoListBean> sysUserWorkerVoList = bean.getSysUserWorkerVoList();
                    final SalesmanListAdapter adapter = new SalesmanListAdapter();
                    adapter.setNewData(sysUserWorkerVoList);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                            adapter.setChooseIndex(position);
                        }
                    });
                    bottomDialog = new BottomDialog(context, adapter) {
                        @Override
                        public void onSure() {
                            int chooseIndex = adapter.getChooseIndex();
                            if (chooseIndex == -1) {
                                ToastUtils.showShort("请选择业务员");
                                return;
                            }
                            SalesmanListBean.SysUserWorkerVoListBean workerBean = (SalesmanListBean.SysUserWorkerVoListBean) adapter.getData().get(chooseIndex);
                            // salesmanId is what save sends, while the business name shown in
                            // tvSalesman is only what save's empty check looks at.
                            salesmanId = workerBean.getSysUserId();
                            tvSalesman.setText(workerBean.getBusinessName());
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

    /**
     * 保存
     */
    void save() {
        // The checks run in order and stop at the first failure. A true result from
        // Utils.textEmpty ends save, and the view's hint is passed to it as the message.
        if (Utils.textEmpty(etName, etName.getHint().toString()))
            return;
        if (Utils.textEmpty(etPhone, etPhone.getHint().toString()))
            return;
        // The number is checked trimmed, the same text the body later sends.
        if (!etPhone.getText().toString().trim().startsWith("1") || etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (Utils.textEmpty(etAccount, etAccount.getHint().toString()))
            return;
        if (Utils.textEmpty(etShopName, etShopName.getHint().toString()))
            return;
        // The address counts as chosen only once both coordinates are set. adCode and the address
        // text are not checked.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (Utils.textEmpty(tvHangye, tvHangye.getHint().toString()))
            return;
        if (Utils.textEmpty(tvSalesman, tvSalesman.getHint().toString()))
            return;
        // The frozen amount, rent, area, remark and pictures are optional here and are sent as
        // entered, even when empty.
        if (Utils.textEmpty(etLimit, etLimit.getHint().toString()))
            return;
        // Credit is fetched again so the check below uses the server's current amount rather than
        // the one cached when the screen opened.
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object data) {
                UserCreditLineBean bean = (UserCreditLineBean) data;
                UserCreditLineBean.SysUserCreditLineVoBean sysUserCreditLineVo = bean.getSysUserCreditLineVo();
                if (CreateExclusiveActivity.this.bean != null)
                    canPushSonCreditLine = BigDecimalUtils.add(CreateExclusiveActivity.this.bean.getCreditLine(), sysUserCreditLineVo.getCanPushSonCreditLine(), 2);
                else
                    canPushSonCreditLine = sysUserCreditLineVo.getCanPushSonCreditLine();
                //校验可分配额度
                final String creditLine = etLimit.getText().toString().trim();
                // A true result from BigDecimalUtils.compare stops the save, and the toast shows
                // the available amount. No request is posted.
                if (BigDecimalUtils.compare(creditLine, canPushSonCreditLine)) {
                    ToastUtils.showShort("可分配额度不足，您可分配额度为" + canPushSonCreditLine);
                    return;
                }
                // The message shows the entered credit line and the amount that
                // BigDecimalUtils.sub computes from the available amount. Nothing is sent until
                // the user confirms.
                new SureCancleDialog(context, "提示", "【专卖店】设置授信额度为：" + creditLine + "元，创建后剩余可配分配授信额度为：" + BigDecimalUtils.sub
                        (canPushSonCreditLine, creditLine, 2) + "元。") {
                    @Override
                    public void onSureClick() {
                        BodyBean.CreateStoreBody body = new BodyBean.CreateStoreBody();
                        // Turns the 0-based grid index back into the 1-based code read in
                        // requestData. For example, index 3 gives "4".
                        body.setShopType(adapter.getIndex() + 1 + "");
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
                        // dnzPic goes into shopPic and spclPic into putPic, the same pairing
                        // requestData uses when it reads the bean.
                        body.setShopPic(dnzPic);
                        body.setPutPic(spclPic);
                        body.setBelongToSalesManId(salesmanId);
                        body.setCreditLine(etLimit.getText().toString().trim());
                        body.setFrozenAmount(etFreeze.getText().toString().trim());
                        body.setShopMonthRentMoney(etRent.getText().toString().trim());
                        body.setShopRentArea(etArea.getText().toString().trim());
                        body.setRemark(etRemark.getText().toString().trim());
                        // Edit mode posts to EDIT_STORE_MANAGEMENT with the store's user id.
                        // Create mode posts to ADD_STORE_MANAGEMENT.
                        if (CreateExclusiveActivity.this.bean != null) {
                            if (CreateExclusiveActivity.this.bean.getShopExamineStatus().equals("2")) {
                                //驳回
                                //重新请求审核
                                body.setShopExamineStatus("0");
                            }
                            // This id tells the edit request which store to update. The add branch
                            // never sets it.
                            body.setShopSysUserId(CreateExclusiveActivity.this.bean.getSysUserId());
                            //编辑专卖店
                            HttpUtil.doPost(Constants.Url.EDIT_STORE_MANAGEMENT, body, new HttpResponse(context, AddAgentBean.class) {
                                @Override
                                public void onResult(Object data) {
                                    ToastUtils.showShort("修改成功");
                                    // Both branches post RefreshStoreListEvent before finishing,
                                    // so any list subscribed to it can reload.
                                    EventBus.getDefault().post(new RefreshStoreListEvent());
                                    finish();
                                }
                            });
                        } else {
                            //添加专卖店
                            HttpUtil.doPost(Constants.Url.ADD_STORE_MANAGEMENT, body, new HttpResponse(context, AddAgentBean.class) {
                                @Override
                                public void onResult(Object data) {
                                    AddAgentBean bean = (AddAgentBean) data;
                                    // After an add, the activity stays open until the user
                                    // confirms the AgentAccountDialog built from the response.
                                    new AgentAccountDialog(context, bean) {
                                        @Override
                                        public void onSure() {
                                            dismiss();
                                            ToastUtils.showShort("保存成功");
                                            EventBus.getDefault().post(new RefreshStoreListEvent());
                                            finish();
                                        }
                                    }.show();
                                }
                            });
                        }
                    }
                }.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the map result. It does not return, so with code 100 the switch below falls to
        // default.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            latitude = String.valueOf(extras.getDouble("latitude"));
            longitude = String.valueOf(extras.getDouble("longitude"));
            adCode = extras.getString("adCode");
            String pcaName = extras.getString("pca");
            tvPCA.setText(pcaName);
            String addressName = extras.getString("address");
            etAddress.setText(addressName);
        }
        // A cancelled picture pick usually comes back with null data and is ignored here.
        if (data == null)
            return;
        switch (requestCode) {
            case YYZZ:
                //营业执照
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // compress(true) in choosePicture makes the compressed path the one used. Single
                // selection with a minimum of 1 means the first entry is the picked image.
                String path1 = result.get(0).getCompressPath();
                upload(path1, ivYyzz);
                break;
            case MTZ:
                //门头照
                List<LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                String path2 = result2.get(0).getCompressPath();
                upload(path2, ivMtz);
                break;
            case DNZ:
                //店内照
                List<LocalMedia> result3 = PictureSelector.obtainMultipleResult(data);
                String path3 = result3.get(0).getCompressPath();
                upload(path3, ivDnz);
                break;
            case SPCL:
                List<LocalMedia> result4 = PictureSelector.obtainMultipleResult(data);
                String path4 = result4.get(0).getCompressPath();
                upload(path4, ivSpcl);
                break;
            default:
                break;
        }
    }

    /**
     * The request code passed in is returned unchanged to onActivityResult, which uses it to
     * decide which picture slot is filled. The picker allows one image, shows the camera button,
     * compresses and skips cropping.
     */
    private void choosePicture(int requestCode) {
        PictureSelector.create(CreateExclusiveActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")
                .withAspectRatio(9, 16)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isZoomAnim(false)
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
                .videoMaxSecond(15) // 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(10) // 显示多少秒以内的视频or音频也可适用 int
                .forResult(requestCode);//结果回调onActivityResult requestCode
    }

    /**
     * Asks for credentials under the "agentRetailShop/" path. The response arrives later and only
     * sets ossBucketInfo.
     */
    private void loadOss() {
        BodyBean.BodyOss bodyOss = new BodyBean.BodyOss();
        bodyOss.setOssPath("agentRetailShop/");
        HttpUtil.doPost(Constants.Url.OSS_INFO, bodyOss, new HttpResponse(this, OssInfoBean.class) {
            @Override
            public void onResult(Object data) {
                OssInfoBean bean = (OssInfoBean) data;
                ossBucketInfo = bean.getOssBucketInfo();
            }
        });
    }

    /**
     * If the credentials have not arrived yet, this requests them again and returns. The picked
     * image is neither uploaded nor shown, so it has to be picked again.
     */
    private void upload(final String path, final ImageView iv) {
        if (ossBucketInfo == null) {
            loadOss();
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The object name is built from the current time in milliseconds plus
                // Utils.getRandom(), under the bucket's dir. The same key string is used for the
                // upload and for the value emitted below.
                String time = String.valueOf(System.currentTimeMillis());
                // Form fields of an OSS browser upload: the object key, signature, access id,
                // policy and the expected success status.
                Map<String, String> text = new HashMap<>();
                String name = time + Utils.getRandom();
                text.put("key", ossBucketInfo.getDir() + name + ".jpg");
                text.put("signature", ossBucketInfo.getSignature());
                text.put("OSSAccessKeyId", ossBucketInfo.getAccessId());
                text.put("policy", ossBucketInfo.getPolicy());
                text.put("success_action_status", "200");
                Map<String, File> files = new HashMap<>();
                files.put("file", new File(path));
                // The upload response is only logged.
                LogUtils.e(UploadUtil.post(ossBucketInfo.getHost(), text, files));
                // Only the object key is emitted, not a full URL. The key is what the save body
                // carries, matching the *PicPath values read when editing. A refused upload
                // throws instead.
                e.onNext(ossBucketInfo.getDir() + name + ".jpg");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The target view's id decides which picture field gets the key. A view
                        // without a matching id is still shown but changes no field.
                        switch (iv.getId()) {
                            case R.id.iv_dnz:
                                dnzPic = s;
                                break;
                            case R.id.iv_yyzz:
                                yyzzPic = s;
                                break;
                            case R.id.iv_mtz:
                                mtzPic = s;
                                break;
                            case R.id.iv_spcl:
                                spclPic = s;
                                break;
                            default:
                                break;
                        }
                        //加载
                        ImageUtil.loadRound(context, path, iv, 8);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the picture field keeps its earlier value, which is null in
                        // create mode or the bean's key in edit mode.
                        LogUtils.e(throwable);
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }
}
