package com.app.huataolife.pojo.old.pt;

public class AmountEntity {
}
