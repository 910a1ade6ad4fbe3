package com.fentavo.commonlib.bean.customer;

import java.io.Serializable;

/**
 * One label of the customer home.
 */
public class CustomerHomeLabelBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
