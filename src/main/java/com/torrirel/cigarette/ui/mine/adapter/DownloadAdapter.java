/*
 * Shows the download center as dated sections. Header rows show a date string. Item rows show an
 * export request's name, a coloured status text and a download icon. Taps on the download and
 * delete icons are reported as child clicks.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.DownloadCenterBean;
import com.torrirel.cigarette.bean.DownloadCenterListBean;

import java.util.Collections;

public class DownloadAdapter extends BaseSectionQuickAdapter<DownloadCenterListBean, BaseViewHolder> {
    public DownloadAdapter() {
        super(R.layout.item_download, R.layout.item_download_date, Collections.emptyList());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DownloadCenterListBean item) {
        helper.setText(R.id.tv_date, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadCenterListBean item) {
        helper.addOnClickListener(R.id.iv_download);
        helper.addOnClickListener(R.id.iv_delete);
        DownloadCenterBean.ApplyDownloadExcelAppVoListBean.ApplyDownloadExcelVoListBean bean = item.t;
        // Status "0" gives #FFBA00 with the export-requested label, and "1" gives #96DEAE, export
        // succeeded and the active download icon. Any other value gives #F0334E, export failed and
        // the disabled icon.
        String status = bean.getExportStatus();
        helper.setText(R.id.tv_name, bean.getExcelName());
        helper.setTextColor(R.id.tv_status, Color.parseColor(
                status.equals("0") ? "#FFBA00" :
                        (status.equals("1")) ? "#96DEAE" :
                                "#F0334E"
        ));
        helper.setText(R.id.tv_status, status.equals("0") ? "申请导出" :
                (status.equals("1")) ? "导出成功" :
                        "导出失败");
        helper.setImageResource(R.id.iv_download,
                status.equals("1") ? R.mipmap.icon_download : R.mipmap.icon_download_cannot);
    }
}
