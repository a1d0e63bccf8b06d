package permission.api;

/**
 * 权限说明弹框中用户的选择：继续申请或取消
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
