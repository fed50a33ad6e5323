// Stand-in for XAOP's PermissionAspectJ (XAOP is not served by any registry): only the members this app calls.
package com.xuexiang.xaop.aspectj;

import com.xuexiang.xaop.annotation.Permission;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice for @Permission, called directly by the app's hand-woven code. No permission
 * dialog is rebuilt here: the permissions count as granted and the method goes on.
 */
public class PermissionAspectJ {
    private static final PermissionAspectJ INSTANCE = new PermissionAspectJ();

    public static PermissionAspectJ aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        joinPoint.proceed();
    }
}
