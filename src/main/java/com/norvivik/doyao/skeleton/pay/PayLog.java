package com.norvivik.doyao.skeleton.pay;

/**
 * The record a successful payment hands to PayFacade.OnPayCallBack.onSuccess.
 */
public class PayLog {
}
