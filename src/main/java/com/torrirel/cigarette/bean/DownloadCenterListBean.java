/*
 * Adapts export records to SectionEntity from BaseRecyclerViewAdapterHelper, so one list can mix
 * header entries and record entries.
 */
package com.torrirel.cigarette.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 下载中心 的 list bean
 */

public class DownloadCenterListBean extends SectionEntity<DownloadCenterBean.ApplyDownloadExcelAppVoListBean.ApplyDownloadExcelVoListBean> {


    /**
     * Builds a non-header entry around one export record.
     */
    public DownloadCenterListBean(DownloadCenterBean.ApplyDownloadExcelAppVoListBean.ApplyDownloadExcelVoListBean bean) {
        super(bean);
    }

    /**
     * Builds a header entry carrying the given title text; pass true for isHeader.
     */
    public DownloadCenterListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
