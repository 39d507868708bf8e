/*
 * Only the nested AccountBean has members, so the outer class serves as a namespace for it. Each
 * account keeps its number, pwd, phoneNumber and name as strings, plus two independent flags,
 * selected and current.
 */
package com.torrirel.cigarette.bean;

/**
 * Accounts logged in on this device, kept as a JSON list of AccountBean in the preferences.
 */
public class SwitchAccountBean {

    public static class AccountBean {
        private String number;
        private String pwd;
        private String phoneNumber;
        private String name;
        /**
         * selected and current are separate booleans that default to false. No code here keeps at
         * most one account marked, so whoever edits the list must clear the old flag itself.
         */
        private boolean selected;
        private boolean current;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
