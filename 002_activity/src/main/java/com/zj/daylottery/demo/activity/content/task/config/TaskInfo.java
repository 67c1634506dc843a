/*
 * Immutable holder of three int task settings, built through the nested Builder whose chained
 * setters feed the private constructor. The static def has style 0 and leaves target and
 * videoDuration at Java's default 0, the same values a bare new Builder().build() would give.
 */
package com.zj.daylottery.demo.activity.content.task.config;

import java.io.Serializable;

public class TaskInfo implements Serializable {

    public static final TaskInfo def = new TaskInfo.Builder().setStyle(0).build();

    public final int style;

    public final int target;

    public final int videoDuration;

    private TaskInfo(Builder builder) {
        style = builder.style;
        target = builder.target;
        videoDuration = builder.videoDuration;
    }


    public static class Builder {
        public int style;
        public int target;
        public int videoDuration;

        public TaskInfo build() {
            return new TaskInfo(this);
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setTarget(int target) {
            this.target = target;
            return this;
        }

        public Builder setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
            return this;
        }
    }

}
