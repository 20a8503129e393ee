/*
 * serializer() returns the shared AnimationDtoSerializer.INSTANCE.
 */
package app.stats;

public final class AnimationDtoSerializerHolder {

    public final n7.a_2 serializer() {
        return AnimationDtoSerializer.INSTANCE;
    }
}
