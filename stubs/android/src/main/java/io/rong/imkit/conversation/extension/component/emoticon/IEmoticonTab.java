// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): an emoticon tab of the input bar (the kit's plain input bar shows none).
package io.rong.imkit.conversation.extension.component.emoticon;

public interface IEmoticonTab {
}
