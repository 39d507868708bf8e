/*
 * Holds a download-center reply: a message, a return code and a list of groups, each group a
 * groupTime string with its own list of export records. The nesting is two levels deep, outer
 * ApplyDownloadExcelAppVoListBean and inner ApplyDownloadExcelVoListBean, so reaching every record
 * means walking both lists, and either list can be null if never set. The classes carry only
 * accessors and no logic.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

/**
 * 下载中心 的 bean
 */

public class DownloadCenterBean {

    private String msg;
    private String retcode;
    /**
     * Top-level list of groups; null until set.
     */
    private List<ApplyDownloadExcelAppVoListBean> applyDownloadExcelAppVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<ApplyDownloadExcelAppVoListBean> getApplyDownloadExcelAppVoList() {
        return applyDownloadExcelAppVoList;
    }

    public void setApplyDownloadExcelAppVoList(List<ApplyDownloadExcelAppVoListBean> applyDownloadExcelAppVoList) {
        this.applyDownloadExcelAppVoList = applyDownloadExcelAppVoList;
    }

    public static class ApplyDownloadExcelAppVoListBean {

        /**
         * Label shared by every record in its group, kept as text and never checked against each
         * record's createTime.
         */
        private String groupTime;
        private List<ApplyDownloadExcelVoListBean> applyDownloadExcelVoList;

        public String getGroupTime() {
            return groupTime;
        }

        public void setGroupTime(String groupTime) {
            this.groupTime = groupTime;
        }

        public List<ApplyDownloadExcelVoListBean> getApplyDownloadExcelVoList() {
            return applyDownloadExcelVoList;
        }

        public void setApplyDownloadExcelVoList(List<ApplyDownloadExcelVoListBean> applyDownloadExcelVoList) {
            this.applyDownloadExcelVoList = applyDownloadExcelVoList;
        }

        /**
         * Static nested, so a record can be created on its own without either enclosing class.
         */
        public static class ApplyDownloadExcelVoListBean {

            private String applyId;
            private String createSysUserName;
            private String createTime;
            private String excelName;
            private String excelUrl;
            /**
             * exportCondition and exportEvent are kept as raw strings; nothing here parses or
             * validates them.
             */
            private String exportCondition;
            private String exportEvent;
            /**
             * Held as a String, so test it with "1".equals(getExportStatus()) rather than numeric
             * comparison; any value outside 0 to 2 is kept as received, since no check exists.
             */
            private String exportStatus; // 状态（0-导出中，1-导出成功，2-导出失败）

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getCreateSysUserName() {
                return createSysUserName;
            }

            public void setCreateSysUserName(String createSysUserName) {
                this.createSysUserName = createSysUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExcelName() {
                return excelName;
            }

            public void setExcelName(String excelName) {
                this.excelName = excelName;
            }

            public String getExcelUrl() {
                return excelUrl;
            }

            public void setExcelUrl(String excelUrl) {
                this.excelUrl = excelUrl;
            }

            public String getExportCondition() {
                return exportCondition;
            }

            public void setExportCondition(String exportCondition) {
                this.exportCondition = exportCondition;
            }

            public String getExportEvent() {
                return exportEvent;
            }

            public void setExportEvent(String exportEvent) {
                this.exportEvent = exportEvent;
            }

            public String getExportStatus() {
                return exportStatus;
            }

            public void setExportStatus(String exportStatus) {
                this.exportStatus = exportStatus;
            }
        }
    }
}
