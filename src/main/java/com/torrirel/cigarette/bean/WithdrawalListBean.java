/*
 * Holds one list of cash-out records, next to msg and retcode. Each record has an id, a creation
 * time, three money figures, a status text and the bank account it went to. Every value is a
 * string, so the bean does no parsing, formatting or arithmetic, and every list and nested object
 * stays null until set.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class WithdrawalListBean {
    private String msg;
    private String retcode;
    private List<SysUserMoneyAccountCashOutVoListBean> sysUserMoneyAccountCashOutVoList;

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

    public List<SysUserMoneyAccountCashOutVoListBean> getSysUserMoneyAccountCashOutVoList() {
        return sysUserMoneyAccountCashOutVoList;
    }

    public void setSysUserMoneyAccountCashOutVoList(List<SysUserMoneyAccountCashOutVoListBean> sysUserMoneyAccountCashOutVoList) {
        this.sysUserMoneyAccountCashOutVoList = sysUserMoneyAccountCashOutVoList;
    }

    public static class SysUserMoneyAccountCashOutVoListBean {
        /**
         * Has the same field name as the id that CashBean returns after a cash-out in
         * WithdrawalActivity, which passes that id on to the success screen.
         */
        private String sysUserMoneyAccountCashOutId;
        /**
         * Kept as the text received; nothing here parses it into a date.
         */
        private String createTime;
        /**
         * cashOutMoney, serviceMoney and arrivalMoney are decimal strings. Do any arithmetic on
         * them with BigDecimalUtils, as WithdrawalActivity does, rather than converting through
         * double. This class does not check that the three figures agree.
         */
        private String cashOutMoney;
        private String serviceMoney;
        private String arrivalMoney;
        /**
         * A ready-made status text; there is no numeric status code here to branch on.
         */
        private String statusStr;
        private SysUserBankAccountVoBean sysUserBankAccountVo;

        public String getSysUserMoneyAccountCashOutId() {
            return sysUserMoneyAccountCashOutId;
        }

        public void setSysUserMoneyAccountCashOutId(String sysUserMoneyAccountCashOutId) {
            this.sysUserMoneyAccountCashOutId = sysUserMoneyAccountCashOutId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCashOutMoney() {
            return cashOutMoney;
        }

        public void setCashOutMoney(String cashOutMoney) {
            this.cashOutMoney = cashOutMoney;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getArrivalMoney() {
            return arrivalMoney;
        }

        public void setArrivalMoney(String arrivalMoney) {
            this.arrivalMoney = arrivalMoney;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public SysUserBankAccountVoBean getSysUserBankAccountVo() {
            return sysUserBankAccountVo;
        }

        public void setSysUserBankAccountVo(SysUserBankAccountVoBean sysUserBankAccountVo) {
            this.sysUserBankAccountVo = sysUserBankAccountVo;
        }

        /**
         * Holds the account holder name and the account number of the card used; the field holding
         * it may be null when not set, so check before reading.
         */
        public static class SysUserBankAccountVoBean {
            private String cardUserName;
            private String bankAccountNumber;

            public String getCardUserName() {
                return cardUserName;
            }

            public void setCardUserName(String cardUserName) {
                this.cardUserName = cardUserName;
            }

            public String getBankAccountNumber() {
                return bankAccountNumber;
            }

            public void setBankAccountNumber(String bankAccountNumber) {
                this.bankAccountNumber = bankAccountNumber;
            }
        }
    }
}
