/*
 * Holds msg and retcode texts and one nested record of five strings: host, dir, accessId, policy
 * and signature. The nested record is stored by reference and starts null, so readers must check
 * getOssBucketInfo before reading any of the five.
 */
package com.torrirel.cigarette.bean;

public class OssInfoBean {
    private String msg;
    private String retcode;
    private OssBucketInfoBean ossBucketInfo;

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

    public OssBucketInfoBean getOssBucketInfo() {
        return ossBucketInfo;
    }

    public void setOssBucketInfo(OssBucketInfoBean ossBucketInfo) {
        this.ossBucketInfo = ossBucketInfo;
    }

    public static class OssBucketInfoBean {
        private String host;
        /**
         * Kept apart from host, and nothing here joins the two, so any path built from both is
         * made by the caller.
         */
        private String dir;
        private String accessId;
        /**
         * policy and signature are kept as opaque text; the bean does not check that they match
         * each other or the accessId, and setting one never updates the others.
         */
        private String policy;
        private String signature;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getAccessId() {
            return accessId;
        }

        public void setAccessId(String accessId) {
            this.accessId = accessId;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
