/*
 * Holds one public string constant that other classes reference by name.
 */
package app.preview;

/**
 * 删除预览位置对应的 action 标识
 */
public class PreviewKeys {
    public static final String DELETE_PREVIEW_POSITION =
            "com.luck.picture.lib.action.delete_preview_position";
}
