package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class TixianInfo implements Serializable {
}
