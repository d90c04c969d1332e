/*
 * Models a JSON response that holds a result code and a list of bank card records, as in the
 * sample kept above the fields. The outer class uses public fields, while the nested BankInfo
 * keeps its fields private behind getters and setters. BankInfo is a non-static inner class, so
 * every instance belongs to an enclosing AllBankInfo.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class AllBankInfo implements Serializable{

    /**
     * code : 100001
     * data : [{"bankcard_id":"1","card_number":"7777777777777","card_province":"11","card_city":"11","bank_name":"中国银行","bank_type":"储蓄卡"},{"bankcard_id":"2","card_number":"8888888888888","card_province":"11","card_city":"22","bank_name":"中国银行","bank_type":"储蓄卡"}]
     */

    public String code;
    /**
     * bankcard_id : 1
     * card_number : 7777777777777
     * card_province : 11
     * card_city : 11
     * bank_name : 中国银行
     * bank_type : 储蓄卡
     */

    public List<BankInfo> data;

    /**
     * As an inner class, BankInfo can only be created directly as outer.new BankInfo().
     * Serializing it also serializes the enclosing AllBankInfo, which works because that class is
     * Serializable too.
     */
    public class BankInfo implements Serializable{
        private String bankcard_id;
        /**
         * Kept as a string, so leading zeros and numbers longer than a long survive.
         */
        private String card_number;
        /**
         * card_owner, bank_logo and bank_nature do not appear in the sample response, so they keep
         * Java's default null unless the data supplies them.
         */
        private String card_owner;
        /**
         * The sample shows province and city as short numeric strings; nothing here checks or
         * converts them.
         */
        private String card_province;
        private String card_city;
        private String bank_name;
        private String bank_type;
        private String bank_logo;
        private  String bank_nature;

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getBankcard_id() {
            return bankcard_id;
        }

        public void setBankcard_id(String bankcard_id) {
            this.bankcard_id = bankcard_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_owner() {
            return card_owner;
        }

        public void setCard_owner(String card_owner) {
            this.card_owner = card_owner;
        }

        public String getCard_province() {
            return card_province;
        }

        public void setCard_province(String card_province) {
            this.card_province = card_province;
        }

        public String getCard_city() {
            return card_city;
        }

        public void setCard_city(String card_city) {
            this.card_city = card_city;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public void setBank_logo(String bank_logo) {
            this.bank_logo = bank_logo;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getBank_nature(){
           return  bank_nature;
        }

        public void setBank_nature(String bank_nature){
            this.bank_nature=bank_nature;
        }

    }
}
