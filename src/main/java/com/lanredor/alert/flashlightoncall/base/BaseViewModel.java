/*
 * Empty base type for view models, tied by its type parameter to a BaseActivity subclass.
 */
package com.lanredor.alert.flashlightoncall.base;

public class BaseViewModel<T extends BaseActivity> {


}
