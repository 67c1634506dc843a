// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the list a row provider works for, handed to the provider.
package io.rong.imkit.widget.adapter;

/** The kit's lists pass themselves on to their providers; nothing is asked of them here. */
public interface IViewProviderListener<T> {
}
