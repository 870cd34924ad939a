/*
 * Static helpers for several unrelated jobs: adapting a value flow to LiveData, building serial
 * descriptors after name and kind checks, index and radix bounds checks, texture-matrix
 * transforms, and modular arithmetic on five 32-bit limbs held lowest limb first. The arithmetic
 * methods share the limb arrays declared at the top and the fold constant 21389, and most of them
 * finish through reduceProduct or the same overflow-and-compare correction. Instances also
 * implement key parsing for AES-CTR-HMAC AEAD keys, a task continuation that turns a failed task
 * into an IOException, a list factory, a flag reader and a remote-call action.
 */
package app.core;

import android.content.Context;
import android.media.ImageReader;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.f_2;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.privodor.app.R;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.capture.ImageReaderProxy;
import app.codec.HashTypeNames;
import app.collection.ArrayUtils;
import app.context.EmptyContext;
import app.dispatch.EnumOrdinals;
import app.executor.ExecutorProvider;
import app.factory.ObjectFactory;
import app.flags.FlagValues;
import app.flow.StateValueFlow;
import app.flow.ValueFlow;
import app.function.Invokable;
import app.keyset.KeyMaterial;
import app.provider.FlagSource;
import app.provider.FlagSources;
import app.provider.ValueSupplier;
import app.range.NumberRange;
import app.remote.RemoteClient;
import app.serial.Descriptor;
import app.serial.DescriptorBuilder;
import app.serial.DescriptorImpl;
import app.serial.DescriptorKind;
import app.serial.NoOpBuilder;
import app.serial.StructureKinds;
import app.session.SessionStore;
import app.support.ImageReaderWrapper;
import app.support.PrefixTypeNames;
import com.google.android.gms.tasks.Task;
import app.tasks.TaskCallback;
import app.text.TextChecks;
import app.util.Checks;
import app.widget.ImageTintHelper;
import app.widget.UtilityContract;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;

import app.crypto.AeadKeyBuilder;
import app.crypto.AeadKeySerialization;
import app.crypto.AesCtrHmacKeyProto;
import app.crypto.ExtensionRegistry;
import app.crypto.HashAlgorithm;
import app.crypto.InvalidProtoException;
import app.crypto.KeyParameters;
import app.crypto.KeyParametersBuilder;
import app.crypto.KeyParser;
import app.crypto.KeySerialization;
import app.crypto.OutputVariant;
import app.crypto.ProtoKeySerialization;
import app.crypto.RemoteAction;
import app.crypto.SerializationMarker;
import app.crypto.SimpleCache;

public class AppUtils implements ValueSupplier, UtilityContract, RemoteAction, KeyParser, ObjectFactory, TaskCallback {
    /**
     * Five limbs, lowest first, used as the bound that reduceProduct, twiceMod, addMod and
     * multiplySmall compare against when the top limb is all ones, and that generateScalar samples
     * below.
     */
    public static final int[] ORDER_LIMBS = new int[]{
            -21389, -2, -1, -1, -1
    };

    public static final int[] CURVE_CONSTANT = new int[]{
            457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1
    };

    public static final int[] FIELD_PRIME_LIMBS = new int[]{
            -457489321, -42779, -2, -1, -1, 42777, 2
    };

    /**
     * If these arrays are passed to obtainStyledAttributes, each attribute's position is the index
     * the returned TypedArray uses for it, so the order must not change.
     */
    public static final int[] navGraphAttrs = new int[]{
            android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
            R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo,
            R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState
    };
    public static final int[] navArgumentAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.defaultValue, R.attr.argType, R.attr.nullable
    };
    public static final int[] navDeepLinkAttrs = new int[]{
            android.R.attr.autoVerify,
            R.attr.action, R.attr.mimeType, R.attr.uri
    };
    public static final int[] navStartAttrs = new int[]{
            R.attr.startDestination,
    };
    public static final int[] navDestinationAttrs = new int[]{
            android.R.attr.label, android.R.attr.id, R.attr.route
    };
    /**
     * AppUtils has no instance fields, so all six instances behave alike and differ only by
     * identity.
     */
    public static final AppUtils instanceOne = new AppUtils();
    public static final AppUtils instanceTwo = new AppUtils();
    public static final AppUtils instanceThree = new AppUtils();
    public static final AppUtils instanceFour = new AppUtils();
    public static final SimpleCache emptyCache = new SimpleCache(0);
    public static final AppUtils instanceFive = new AppUtils();
    public static final int[] lottieAttrs = new int[]{
            R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_colorFilter,
            R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes,
            R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations,
            R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress,
            R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount,
            R.attr.lottie_repeatMode, R.attr.lottie_scale, R.attr.lottie_speed, R.attr.lottie_url
    };
    public static final AppUtils instanceSix = new AppUtils();
    public static SessionStore sessionStore;

    /**
     * When the flow is not a StateValueFlow, the returned LiveData starts with no value and gets
     * one only once the block runs.
     */
    public static LiveData toLiveData(final ValueFlow flow) {
        final EmptyContext context = EmptyContext.INSTANCE;
        final androidx.lifecycle.m_2 block = new androidx.lifecycle.m_2(flow, null);
        final androidx.lifecycle.h0_2 liveData = new androidx.lifecycle.h_2<>(context, 5000L, block);
        // A state flow already holds a value, so publish it right away
        if (flow instanceof StateValueFlow) {
            // LiveData.setValue may only be called on the main thread, so other threads must use
            // postValue, which hands the value over asynchronously.
            if (ExecutorProvider.getInstance().isMainThread()) {
                liveData.setValue(((StateValueFlow) flow).getValue());
            } else {
                liveData.postValue(((StateValueFlow) flow).getValue());
            }
        }
        return liveData;
    }

    public static final Descriptor buildSerialDescriptor(String serialName, Descriptor[] typeParameters, Invokable builder) {
        // The XOR with true cancels out, so this throws exactly when the name is blank.
        if (!((TextChecks.isBlank(serialName)) ^ true)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else {
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder(serialName);
            // The builder has to run before the element count is read on the next line, because
            // that count is taken from the elements it added.
            builder.invoke(descriptorBuilder);
            return new DescriptorImpl(serialName, StructureKinds.ClassKind.INSTANCE, descriptorBuilder.elements.size(), ArrayUtils.toList(typeParameters), descriptorBuilder);
        }
    }

    /**
     * Same checks and steps as buildSerialDescriptor, but the caller chooses the kind, and the
     * class kind is rejected so class descriptors go through the other builder.
     */
    public static final Descriptor buildStructureDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters, Invokable builder) {
        if (!((TextChecks.isBlank(serialName)) ^ true)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else if (!(Checks.areEqual(kind, StructureKinds.ClassKind.INSTANCE) ^ true)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        } else {
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder(serialName);
            builder.invoke(descriptorBuilder);
            return new DescriptorImpl(serialName, kind, descriptorBuilder.elements.size(), ArrayUtils.toList(typeParameters), descriptorBuilder);
        }
    }

    /**
     * Passes NoOpBuilder as the builder, so only the name and kind checks of
     * buildStructureDescriptor apply.
     */
    public static Descriptor buildDefaultStructureDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters) {
        return buildStructureDescriptor(serialName, kind, typeParameters, NoOpBuilder.INSTANCE);
    }

    /**
     * Valid indexes are 0 to size - 1; for example, index 3 with size 3 throws, as does any
     * negative index or any index when size is 0.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ImageTintHelper.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex this accepts index == size, the position just past the last element, so
     * index 3 with size 3 passes.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ImageTintHelper.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Accepts 2 to 36 inclusive and returns the radix unchanged, so a call can be used inline as
     * an argument.
     */
    public static final int checkRadix(int radix) {
        if (!(new NumberRange(2, 36)).contains(radix)) {
            throw new IllegalArgumentException(androidx.activity.r_2.d("radix ", radix, " was not in valid range ").append(new NumberRange(2, 36)).toString());
        } else {
            return radix;
        }
    }

    /**
     * Bounds are checked before order: (0, 11, 10) throws IndexOutOfBoundsException, (5, 3, 10)
     * throws IllegalArgumentException, and (4, 4, 10) passes as an empty range.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException(ImageTintHelper.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
            }
        } else {
            throw new IndexOutOfBoundsException(new StringBuilder("fromIndex: ").append(fromIndex).append(", toIndex: ").append(toIndex).append(", size: ").append(size).toString());
        }
    }

    public static ImageReaderProxy createImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderWrapper(reader);
    }

    /**
     * Identical chars are equal in either mode; with ignoreCase false any difference returns false
     * at once.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        boolean result = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing the upper-case forms, and then the lower case of those, treats a pair as equal
        // if they match after either mapping.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)
                ? false : result;
    }

    // Rotates a texture matrix around the centre of the unit square
    public static void rotateAroundCenter(float[] matrix, float degrees) {
        // Matrix operations multiply onto the right, so a point is first moved by -0.5, then
        // rotated, then moved back; with 90 degrees, (1, 0.5) goes to (0.5, 0), then (0, 0.5),
        // then (0.5, 1), while the centre (0.5, 0.5) stays fixed.
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    // Mirrors a texture matrix vertically around the middle of the unit square
    public static void flipVertically(float[] matrix) {
        // Traced from the last step back, y becomes y - 0.5, then 0.5 - y, then 1 - y, so rows 0
        // and 1 swap while x is unchanged.
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    /**
     * A ten-limb scratch buffer holds the double-width intermediate, which reduceProduct folds
     * back into five limbs in array2.
     */
    public static void square(final int[] array, final int[] array2) {
        final int[] array3 = new int[10];
        f_2.S3(array, array3);
        reduceProduct(array3, array2);
    }

    // Squares the input the given number of times in a row
    public static void squareTimes(final int[] array, int n, final int[] array2) {
        // The scratch buffer is filled once from the input and again from array2 after each
        // reduction, so each round works on the previous round's result.
        final int[] array3 = new int[10];
        f_2.S3(array, array3);
        // The do-while always reduces at least once, so n of 0 or less gives the same result as n
        // == 1.
        do {
            reduceProduct(array3, array2);
            if (--n <= 0) {
                break;
            }
            f_2.S3(array2, array3);
        } while (true);
    }

    @Override
    public KeyMaterial parseKey(final KeySerialization serialization) throws GeneralSecurityException {
        final SerializationMarker marker = AeadKeySerialization.MARKER;
        // The cast means any serialization that is not a ProtoKeySerialization fails with
        // ClassCastException before this check.
        if (!((ProtoKeySerialization) serialization).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            // A malformed proto surfaces as InvalidProtoException, which the catch at the end
            // rethrows as a GeneralSecurityException without the cause.
            final AesCtrHmacKeyProto keyProto = AesCtrHmacKeyProto.parseFrom(((ProtoKeySerialization) serialization).value, ExtensionRegistry.EMPTY);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            final KeyParametersBuilder parametersBuilder = new KeyParametersBuilder();
            final int aesKeySize = keyProto.getAesCtrKey().getKeyValue().size();
            // Only AES key lengths of 16, 24 or 32 bytes pass; any other length, including 0, is
            // rejected.
            if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(aesKeySize)));
            }
            parametersBuilder.aesKeySizeBytes = aesKeySize;
            final int hmacKeySize = keyProto.getHmacKey().getKeyValue().size();
            // The HMAC key and tag only have lower bounds here: at least 16 bytes of key and at
            // least 10 bytes of tag.
            if (hmacKeySize < 16) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", Integer.valueOf(hmacKeySize)));
            }
            parametersBuilder.hmacKeySizeBytes = hmacKeySize;
            final int tagSize = keyProto.getHmacKey().getParams().getTagSize();
            if (tagSize < 10) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(tagSize)));
            }
            parametersBuilder.tagSizeBytes = tagSize;

            final int hashValue = keyProto.getHmacKey().getParams().getHashNumber();
            final int hashIndex = hashValue;
            final HashAlgorithm hashType;
            // The proto's hash number maps as 1 to SHA1, 2 to SHA384, 3 to SHA256, 4 to SHA512 and
            // 5 to SHA224; any other value throws with the hash type's name in the message.
            if (hashIndex == 1) {
                hashType = HashAlgorithm.SHA1;
            } else if (hashIndex == 2) {
                hashType = HashAlgorithm.SHA384;
            } else if (hashIndex == 3) {
                hashType = HashAlgorithm.SHA256;
            } else if (hashIndex == 4) {
                hashType = HashAlgorithm.SHA512;
            } else if (hashIndex == 5) {
                hashType = HashAlgorithm.SHA224;
            } else {
                throw new GeneralSecurityException("Unable to parse HashType: " + HashTypeNames.nameOf(hashValue));
            }
            parametersBuilder.hashType = hashType;

            final int outputPrefixValue = ((ProtoKeySerialization) serialization).outputPrefixType;
            // The branches below test the index from EnumOrdinals, not the raw prefix value: 1
            // gives TINK, 2 and 4 give CRUNCHY and 3 gives NO_PREFIX, and anything else throws.
            final int prefixIndex = EnumOrdinals.indexOf(outputPrefixValue);
            final OutputVariant variant;
            if (prefixIndex == 1) {
                variant = OutputVariant.TINK;
            } else if (prefixIndex == 2) {
                variant = OutputVariant.CRUNCHY;
            } else if (prefixIndex == 3) {
                variant = OutputVariant.NO_PREFIX;
            } else if (prefixIndex == 4) {
                variant = OutputVariant.CRUNCHY;
            } else {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + PrefixTypeNames.nameOf(outputPrefixValue));
            }
            parametersBuilder.variant = variant;

            final KeyParameters parameters = parametersBuilder.build();
            final AeadKeyBuilder keyBuilder = new AeadKeyBuilder();
            keyBuilder.parameters = parameters;
            // Both key byte arrays come from the proto's bytes and are wrapped with
            // SecretBytes.copyOf.
            keyBuilder.aesKeyBytes = app.crypto.SecretBytes.copyOf(keyProto.getAesCtrKey().getKeyValue().toByteArray());
            keyBuilder.hmacKeyBytes = app.crypto.SecretBytes.copyOf(keyProto.getHmacKey().getKeyValue().toByteArray());
            keyBuilder.idRequirement = ((ProtoKeySerialization) serialization).idRequirement;
            return keyBuilder.build();
        } catch (final InvalidProtoException ex) {
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    @Override
    public Object then(final Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            final String value = String.valueOf(task.getException());
            // The 22 extra characters are the length of "Error making request: ", so the builder
            // is sized exactly for the message.
            final int length = value.length() + 22;
            final StringBuilder sb = new StringBuilder(length);
            sb.append("Error making request: ");
            sb.append(value);
            Log.d("Rpc", sb.toString());
        }
        // The message is SERVICE_NOT_AVAILABLE for every failure, and the original exception is
        // kept as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object construct() {
        return new ArrayList();
    }

    @Override
    public Object get() {
        // The result comes only from FlagValues.INSTANCE.getFlags().readValue().
        final FlagSource source = FlagSources.DEFAULT;
        return FlagValues.INSTANCE.getFlags().readValue();
    }

    // Reduces a 10-limb product back to five limbs modulo the 160-bit prime
    public static void reduceProduct(final int[] array, final int[] array2) {
        // A limb i of the high half stands for limb i * 2^160, which is folded as limb * 21389 at
        // position i - 5 plus the limb itself one position up, that is 2^160 replaced by 2^32 +
        // 21389.
        final long n = 21389L & 0xFFFFFFFFL;
        final long n2 = array[5] & 0xFFFFFFFFL;
        final long n3 = (array[0] & 0xFFFFFFFFL) + (0L + n * n2);
        array2[0] = (int)n3;
        final long n4 = array[6] & 0xFFFFFFFFL;
        // Each limb is widened without sign before use, and the carry from the previous position
        // is its bits above 32.
        final long n5 = (array[1] & 0xFFFFFFFFL) + (n2 + n * n4 + (n3 >>> 32));
        array2[1] = (int)n5;
        final long n6 = array[7] & 0xFFFFFFFFL;
        final long n7 = (array[2] & 0xFFFFFFFFL) + (n4 + n * n6 + (n5 >>> 32));
        array2[2] = (int)n7;
        final long n8 = array[8] & 0xFFFFFFFFL;
        final long n9 = (array[3] & 0xFFFFFFFFL) + (n6 + n * n8 + (n7 >>> 32));
        array2[3] = (int)n9;
        final long n10 = array[9] & 0xFFFFFFFFL;
        final long n11 = (array[4] & 0xFFFFFFFFL) + (n8 + n * n10 + (n9 >>> 32));
        array2[4] = (int)n11;
        // The fold can leave a carry above limb 4; n12 holds it, and the second pass folds it the
        // same way, low 32 bits into limbs 0 and 1 and high bits into limbs 1 and 2.
        final long n12 = n10 + (n11 >>> 32);
        final long n13 = n12 & 0xFFFFFFFFL;
        final long n14 = (array2[0] & 0xFFFFFFFFL) + (0L + n * n13);
        array2[0] = (int)n14;
        final long n15 = n12 >>> 32;
        final long n16 = (array2[1] & 0xFFFFFFFFL) + (n13 + n * n15 + (n14 >>> 32));
        array2[1] = (int)n16;
        final long n17 = (array2[2] & 0xFFFFFFFFL) + (n15 + (n16 >>> 32));
        array2[2] = (int)n17;
        final long n18 = (array2[3] & 0xFFFFFFFFL) + (n17 >>> 32);
        array2[3] = (int)n18;
        // A carry out of limb 3 is passed on from limb 4 onward by the call below, and its result
        // decides whether the final correction runs.
        int e2;
        if (n18 >>> 32 != 0L) {
            e2 = f_2.e2(5, array2, 4);
        }
        else {
            e2 = 0;
        }
        // The correction with 21389 runs when a carry came out of the top, or when limb 4 is all
        // ones and the comparison with ORDER_LIMBS passes.
        if (e2 != 0 || (array2[4] == -1 && f_2.W1(array2, AppUtils.ORDER_LIMBS))) {
            f_2.W(5, 21389, array2);
        }
    }

    /**
     * The correction with 21389 applies only when the first call returns non-zero, so results that
     * need no correction are left as written.
     */
    public static void subtractMod(final int[] array, final int[] array2, final int[] array3) {
        if (f_2.e4(array, array2, array3) != 0) {
            f_2.j4(5, 21389, array3);
        }
    }

    /**
     * Same two-part condition as the end of reduceProduct: a non-zero result from the first call,
     * or an all-ones top limb that passes the comparison with ORDER_LIMBS.
     */
    public static void twiceMod(final int[] array, final int[] array2) {
        if (f_2.J3(5, array, 0, array2) != 0 || (array2[4] == -1 && f_2.W1(array2, AppUtils.ORDER_LIMBS))) {
            f_2.W(5, 21389, array2);
        }
    }

    // Calls Throwable.addSuppressed reflectively and ignores any failure
    public static void addSuppressed(final Throwable t, final Throwable t2) {
        try {
            // A null first throwable or a missing method both end in exceptions that the empty
            // catch swallows, so this call never throws.
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[] { Throwable.class }).invoke(t, new Object[] { t2 });
        }
        catch (Exception ex) {}
    }

    /**
     * Uses the same correction rule as twiceMod, applied to the output array3.
     */
    public static void addMod(final int[] array, final int[] array2, final int[] array3) {
        if (f_2.Q(array, array2, array3) != 0 || (array3[4] == -1 && f_2.W1(array3, AppUtils.ORDER_LIMBS))) {
            f_2.W(5, 21389, array3);
        }
    }

    /**
     * Handles exactly four 64-bit words; each output word depends only on the same index of the
     * inputs, so array3 may be the same array as either input.
     */
    public static void xorLimbs(final long[] array, final long[] array2, final long[] array3) {
        array3[0] = (array[0] ^ array2[0]);
        array3[1] = (array[1] ^ array2[1]);
        array3[2] = (array[2] ^ array2[2]);
        array3[3] = (array[3] ^ array2[3]);
    }

    /**
     * Copies exactly four words; longer arrays keep their other words unchanged.
     */
    public static void copyLimbs(final long[] array, final long[] array2) {
        array2[0] = array[0];
        array2[1] = array[1];
        array2[2] = array[2];
        array2[3] = array[3];
    }

    public static final boolean isWhitespace(final char c) {
        // Character.isWhitespace excludes no-break spaces, which isSpaceChar accepts, so both are
        // checked.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // Returns -1 when all five limbs are zero, otherwise 0
    public static int isZero(final int[] array) {
        int i = 0;
        int j = 0;
        while (i < 5) {
            j |= array[i];
            ++i;
        }
        // OR-ing all limbs gives 0 only for zero; j >>> 1 | (j & 1) is non-negative and non-zero
        // for any other j, so subtracting 1 stays at 0 or above and the sign shift gives 0, while
        // j == 0 gives -1 >> 31 == -1.
        return (j >>> 1 | (j & 0x1)) - 1 >> 31;
    }

    /**
     * Like square, this fills a ten-limb intermediate from two inputs and lets reduceProduct fold
     * it into array3.
     */
    public static void squareMod(final int[] array, final int[] array2, final int[] array3) {
        final int[] array4 = new int[10];
        f_2.Y2(array, array2, array4);
        reduceProduct(array4, array3);
    }

    // Accumulates the double-width product of the inputs and folds any overflow back
    public static void multiplyMod(final int[] array, final int[] array2, final int[] array3) {
        // array3 must hold ten limbs, since limb 9 is read; the final call runs only when both the
        // first condition and the call on FIELD_PRIME_LIMBS return non-zero.
        if ((f_2.f3(array, array2, array3) != 0 || (array3[9] == -1 && f_2.U1(10, array3, AppUtils.CURVE_CONSTANT))) && f_2.d0(7, AppUtils.FIELD_PRIME_LIMBS, array3) != 0) {
            f_2.d2(10, array3, 7);
        }
    }

    public static void conditionalNegate(final int[] array, final int[] array2) {
        // isZero returns -1 for zero and 0 otherwise, so zero input passes ORDER_LIMBS as both
        // operands instead of using the input.
        if (isZero(array) != 0) {
            f_2.e4(AppUtils.ORDER_LIMBS, AppUtils.ORDER_LIMBS, array2);
        }
        else {
            f_2.e4(AppUtils.ORDER_LIMBS, array, array2);
        }
    }

    // Draws random limbs until the value is non-zero and below the prime
    public static void generateScalar(final SecureRandom secureRandom, final int[] array) {
        do {
            // Twenty bytes fill exactly five 32-bit limbs; the buffer is redrawn in full on each
            // attempt.
            final byte[] array2 = new byte[20];
            do {
                secureRandom.nextBytes(array2);
                // Out-of-range draws are thrown away and drawn again instead of being reduced, and
                // a zero draw restarts the outer loop.
                f_2.J2(array2, 0, array, 0, 5);
            } while (f_2.H2(5, array, AppUtils.ORDER_LIMBS) == 0);
        } while (isZero(array) != 0);
    }

    // Adds a small multiple of the reduction constant and reduces the result
    public static void multiplySmall(final int n, final int[] array) {
        // With n == 0 nothing is added, and only the final comparison against ORDER_LIMBS can
        // change the array.
        if (n != 0) {
            final long n2 = n & 0xFFFFFFFFL;
            // n * 2^160 is folded the same way as in reduceProduct: n * 21389 goes into limb 0 and
            // n into limb 1, with carries passed up to limb 2.
            final long n3 = (array[0] & 0xFFFFFFFFL) + (0L + n2 * (21389L & 0xFFFFFFFFL));
            array[0] = (int)n3;
            final long n4 = (array[1] & 0xFFFFFFFFL) + (n2 + (n3 >>> 32));
            array[1] = (int)n4;
            final long n5 = n4 >>> 32;
            final long n6 = (array[2] & 0xFFFFFFFFL) + n5;
            array[2] = (int)n6;
            int e2;
            if (n6 >>> 32 != 0L) {
                e2 = f_2.e2(5, array, 3);
            }
            else {
                e2 = 0;
            }
            // After a carry out of the top, the correction is applied and the method returns at
            // once, skipping the final comparison.
            if (e2 != 0) {
                f_2.W(5, 21389, array);
                return;
            }
        }
        // Even without a carry, a value whose top limb is all ones may still reach the bound, so
        // it is compared with ORDER_LIMBS and corrected.
        if (array[4] == -1 && f_2.W1(array, AppUtils.ORDER_LIMBS)) {
            f_2.W(5, 21389, array);
        }
    }

    /**
     * The argument must be a RemoteClient, otherwise the cast throws ClassCastException;
     * RemoteException from the call passes straight to the caller.
     */
    @Override
    public void execute(final Object o) throws RemoteException {
        ((RemoteClient)o).call();
    }
}
