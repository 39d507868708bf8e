/*
 * Holds a region tree three levels deep, next to the msg and retcode fields. The outer list holds
 * named RegionVoListBeanXX nodes, each of those holds named RegionVoListBeanX nodes, and each of
 * those holds RegionVoListBean leaves that carry a name and an adCode. Every level uses the same
 * property name, regionVoList, so only the element type tells the levels apart. Lists are stored
 * and returned by reference, and each stays null until its setter is called.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class RegionBean {
    private String msg;
    private String retcode;
    private List<RegionVoListBeanXX> regionVoList;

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

    public List<RegionVoListBeanXX> getRegionVoList() {
        return regionVoList;
    }

    public void setRegionVoList(List<RegionVoListBeanXX> regionVoList) {
        this.regionVoList = regionVoList;
    }

    /**
     * Top level of the tree; its regionVoList holds the middle level.
     */
    public static class RegionVoListBeanXX {
        private String name;
        private List<RegionVoListBeanX> regionVoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RegionVoListBeanX> getRegionVoList() {
            return regionVoList;
        }

        public void setRegionVoList(List<RegionVoListBeanX> regionVoList) {
            this.regionVoList = regionVoList;
        }

        public static class RegionVoListBeanX {
            private String name;
            private List<RegionVoListBean> regionVoList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<RegionVoListBean> getRegionVoList() {
                return regionVoList;
            }

            public void setRegionVoList(List<RegionVoListBean> regionVoList) {
                this.regionVoList = regionVoList;
            }

            /**
             * Leaf level, and the only one that carries an adCode besides its name.
             */
            public static class RegionVoListBean {
                private String name;
                private String adCode;

                public String getName() {
                    return name;
                }

                public String getAdCode() {
                    return adCode;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
