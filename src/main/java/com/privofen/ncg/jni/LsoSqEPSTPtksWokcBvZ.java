/*
 * Declares native entry points only, with no Java bodies. Each call runs in whichever loaded
 * native library binds these names, and calling one before that library is loaded throws
 * UnsatisfiedLinkError. Nearly every method takes a long handle, named swigCPtr or ptr, and many
 * share the shape (byte[] buffer, long swigCPtr, long[] result) returning int. Arrays are passed
 * by reference, so native code can write into them and the caller sees those writes after the call
 * returns.
 */
package com.privofen.ncg.jni;

public class LsoSqEPSTPtksWokcBvZ {
	
			        /**
			         * The handle is passed as a raw long. Java does no checking on it, so a stale
			         * or zero value reaches native code unchanged.
			         */
			        public native int ARONrFOCigMfJcgOmZGL( long ptr, String contentsId, String rootPath);
	public native void OcYRsGHGPiKILGgAAuSH(long swigCPtr, String text, long value);
	/**
	 * First of many methods with this buffer, handle, result shape. The int return and anything
	 * written into buffer or result come entirely from native code.
	 */
	public native int BTydzSeXXvGfTVbLyiDO(byte[] buffer, long swigCPtr, long[] result);
	public native int AobHXmZDzVvQfGDQOdWC(byte[] buffer, long swigCPtr, long[] result);
	public native int CBHemUIKjEZZivdftTKS(byte[] buffer, long swigCPtr, long[] result);
	/**
	 * Uses an int[] rather than a long[] for its output array, so native code writes 32-bit values
	 * into it.
	 */
	public native int ZVjYcraxbidCKaAzTxQN(long swigCPtr, String firstText, String secondText, String thirdText, byte[] buffer, int[] result);
	public native int TOzwDcKJcYfnzMyZLDOm(byte[] buffer, long swigCPtr, long[] result);
	public native int QxcvLTFFPgfPMmOVNQXI(byte[] buffer, long swigCPtr, long[] result);
	public native int lwDamzGaIAjUfQrjCBju(byte[] buffer, long swigCPtr, long[] result);
	public native int QsEukTuFxWyKNdXcmTcZ(byte[] buffer, long swigCPtr, long[] result);
	public native int GAqNeYwqHuUpPJrJnaRX(byte[] buffer, long swigCPtr, long[] result);
	public native int rQypLxszYCIkeseZezYX(byte[] buffer, long swigCPtr, long[] result);
	public native int HjScdsIVvAOYpgyszNry(byte[] buffer, long swigCPtr, long[] result);
	public native int DLZnVNtmTDVYkeFnVial(byte[] buffer, long swigCPtr, long[] result);
	public native int NHXcmrhzbsxBHnxMZtgR(byte[] buffer, long swigCPtr, long[] result);
	public native int ROmmHowRiedZrRiyfdSr(byte[] buffer, long swigCPtr, long[] result);
	/**
	 * Takes ten parameters, seven of them arrays. Native code can therefore fill several outputs
	 * in one call, besides the int it returns.
	 */
	public native int yhvEfcYCGavsnqeqzOLF(long ptr, String contentsId, String access, byte[] key, byte[] extKey, int[] keyLen, long[] gameInfoOffset, long[] szGameInfo, long[] assetOffset, byte[] preReadBuffer);
	/**
	 * Passes an HttpRequestJniCallback into native code, which can call back into its Java methods
	 * while this call runs.
	 */
	public native int JmzsyZObAqspZNkFFrDY(long swigCPtr, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, boolean flag, HttpRequestJniCallback callback);
	/**
	 * String[] result lets native code hand back a string alongside the int return.
	 */
	public native int NxxvrlMyuXeUglTubPCj(long swigCPtr, String text, HttpRequestJniCallback callback, String[] result);
	/**
	 * replacements is a String[], so native code can write strings into it as well as read them.
	 */
	public native int AfMFQjGOQluesWDlqBBX( long ptr, String serviceKey, String licenseId, HttpRequestJniCallback callback, String[] replacements);
	public native int RaTxUfnevzSRQdtxALop(byte[] buffer, long swigCPtr, long[] result);
	public native int VOPkJCyFENNjhmErnZcs(byte[] buffer, long swigCPtr, long[] result);
	/**
	 * Strings, a byte[] and five ints come in a fixed order. JNI matches by name and parameter
	 * types, so the Java order must mirror the native signature exactly.
	 */
	public native int RwjhIqweoPhRykEKZkfa(long swigCPtr, String firstText, byte[] buffer, int firstNumber, int secondNumber, String secondText, String thirdText, int thirdNumber, int fourthNumber, int fifthNumber);
	public native int pwOXsVHmrvnOgYYKETGh(byte[] buffer, long swigCPtr, long[] result);
	/**
	 * Takes no handle, only a string.
	 */
	public native int VdifekAfjvuuQfQGFCdL(String text);
	public native int plVBrElfqJPEINGnuXTM(byte[] buffer, long swigCPtr, long[] result);
	public native int HipbfpOEpaTNzajcWSUW(long swigCPtr, String text, int number);
	public native int OhDyjPjLXDfbIoGoffdZ(long swigCPtr, byte[] buffer, int number, long value);
	public native int bkdFhOodcmTJuUNCYzff(long swigCPtr);
	public native int tNmDWOyxAvgMsyAgzkVE(byte[] buffer, long swigCPtr, long[] result);
	public native String QGypUFqTIWBhubxziIqi(long swigCPtr);
	public native int XnkrGIYGNxAqYcMqxRGo(long swigCPtr);
	/**
	 * Five separate byte buffers let native code read or fill several blocks in a single crossing.
	 */
	public native int dcdmItulVPwKylwOVxan(long swigCPtr, byte[] firstBuffer, byte[] secondBuffer, byte[] thirdBuffer, byte[] fourthBuffer, byte[] fifthBuffer);
	public native int tUFrtzLHvmfEKqwLhnQZ(byte[] buffer, long swigCPtr, long[] result);
	public native int fliVrXfBdqjHUKGLJZmC(byte[] buffer, long swigCPtr, long[] result);
	public native int ZPWaffErVmyEqXKnEPxI(byte[] buffer, long swigCPtr, long[] result);
	/**
	 * The int sits between buffers, and its position is part of the signature native code expects.
	 */
	public native int AnmXLmZeNEUkhhKGSTGg(long swigCPtr, byte[] firstBuffer, byte[] secondBuffer, int number, byte[] thirdBuffer);
	public native int YnCYrpvrKNaBDVbdhRFZ(long swigCPtr, String firstText, String secondText, String thirdText, String fourthText);
	public native int duUNiiDsxlAytqCQRlOP(byte[] buffer, long swigCPtr, long[] result);
	public native void BBbwknpqGLMaNHXbXQGk(long swigCPtr);
	public native int xHCJBGORgLEphiqCSkyd(byte[] buffer, long swigCPtr, long[] result);
	public native void CvLrrOppjAVIlUCutjTC(long swigCPtr);
	/**
	 * Hands a LocalFileJniCallback instance to native code, whose file methods native code can
	 * then call through JNI.
	 */
	public native void lXGRnuHpJfgCimhOKtsb(long swigCPtr, LocalFileJniCallback callback);
	public native void FXQgCfYBkpnGPFwrPBzL(long swigCPtr, int number);
	public native int wkDEpLLrYSWnSKEFuFfi(long swigCPtr);
	/**
	 * Two booleans and several strings sit at different positions. Swapping same-typed arguments
	 * still compiles, so callers must keep the order by hand.
	 */
	public native int CVbpGhsZRbuKJdyyYmaZ(long swigCPtr, String firstText, String secondText, boolean firstFlag, String thirdText, String fourthText, int firstNumber, int secondNumber, int thirdNumber, boolean secondFlag);
	public native void yXLdHDYQWaKwSqzXqUuo(long swigCPtr);
	public native void VIymGmFacDekWYLwYMWO(long swigCPtr);
	public native int OIZBDZqpShULaKQYvxol( long swigCPtr, String licenseId, boolean wipeLicense);
	/**
	 * Returns a String that native code may leave null, so callers should expect null as well as a
	 * path-like value.
	 */
	public native String fDiaFFEXSjQOiDNVbJog(long swigCPtr, String filename, boolean isInternal, boolean dirCreate);
	public native String pbjqJlbSpoBSchmLFkFJ(long swigCPtr, String text, long value);
	public native void BaLNrdjqhMtxIvjVslXG(long swigCPtr, int number);
	public native int mMNYIfvmSvifDRQOWewO(byte[] buffer, long swigCPtr, long[] result);
	public native int ymAlfsGSIWEIMNtZyUys(byte[] buffer, long swigCPtr, long[] result);
	public native int mGNuPsRfIpqeFRrPhrFp(byte[] buffer, long swigCPtr, long[] result);
	public native void IhAcwqaLKSaRnTlikJqU(long swigCPtr, int number);
	public native void WgiXBZQFrgAWHcmrKbKZ(long swigCPtr);
	public native void UuNfHgAiGSVYpBRfEtaF(long swigCPtr);
	public native String wLuSxlBMmCkVEYMWSVjw( long ptr);
	public native String pgshtLVAXGEawqJhExJi(long swigCPtr);
	public native String VQLELhbsRaBomPhjGTKt(long swigCPtr, String firstText, String secondText, String thirdText, String fourthText, long value);
	public native int abcdIoweeCjYwyUJabcd(long swigCPtr);
	public native void wrOEbQoMXjAjluOaNKSi(long swigCPtr);
	public native int APYURQAhuxtkGRIFIzrp( long ptr, byte[] software);
	/**
	 * Has the same parameter list as the method declared with HttpRequestJniCallback above, except
	 * that the handle is named ptr. The two are bound separately by name.
	 */
	public native int hjOptaguyrILGDGhOFTk( long ptr, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, boolean flag, HttpRequestJniCallback callback);
	public native void aybvsKIjLHEOoxIXmKxD(long swigCPtr);
	public native void EjplLPycMkmmtATXkNnH(long swigCPtr);
	public native void xuUyIoweeCjYwyUJmXLQ(long swigCPtr, boolean flag);
	public native void lmHYkscdlPKTdFEEjoeL(long swigCPtr, boolean flag);
	/**
	 * Registers a CrashReportJniCallback with native code.
	 */
	public native void EHxIoucanTlmxKNENrdp(long swigCPtr, CrashReportJniCallback callback);
	public native int uNlAhARKFtqyymjasrcX(long swigCPtr, String text);
	public native int iTlVWKvqQvukfZfgXdTY(long swigCPtr, long value, int number);
	public native int EauieviEfhjqSWQjkdof(long swigCPtr, String text);
	public native int tqeRoUYqxWeiqbYjgslH(byte[] buffer, long swigCPtr, long[] result);
	public native String DSMpchOTlfkqWhbhSgTX(long swigCPtr);
	public native void iWOglOEbvLxkwIGfDKRb(long swigCPtr);
	public native String WAuhrXnBgZCKGzFkwrkS(long swigCPtr);
	public native String GKEiKewEKvWAhCMKZwQT(long swigCPtr);
	public native int dkeDeiHGsheWfvAdwwiM(long swigCPtr);
	public native String qwudbkdDwhGsjWtdBDfa(long swigCPtr);
	public native int AMiHHlUkTusgaWdIQZDu(long swigCPtr);
	public native int pbnWOWkYcUKREtajWzah(byte[] buffer, long swigCPtr, long[] result);
	public native String WTAFKoywCBguBhBJdoOa( long ptr, String firstText, String secondText, String thirdText);
	public native int zWOCLqnUdWGStFfbDWXl(long swigCPtr);
	public native int delxmxCicuTHejxTEaBc(byte[] buffer, long swigCPtr, long[] result);
	public native int oaHHHMoEirtbXJXHOljh( long ptr, String firstText, String secondText);
	public native void WeZidAytfxNYhVVrZPhY(long swigCPtr);
	/**
	 * One of several methods that return a 64-bit long rather than an int.
	 */
	public native long ZEiOzjGwiytyMidBLbek(long swigCPtr);
	public native String CeeWXkGzVGYAzZCtJYuG(long swigCPtr);
	public native String GKFKJqDqnToPUWRHgblU(long swigCPtr);
	public native int dfoAdufFQWoiBPdgqwEb( long ptr, String pwdString);
	public native int NRuaiArgdFYKIkqmsWEZ(long swigCPtr);
	public native String MPxYVwnXnLMISrCOsNkc(long swigCPtr);
	public native void qBOjfxwdyPmsPTYLPvqY(long swigCPtr);
	public native String DegdifypaEEfgQkodyuf(long swigCPtr);
	public native int ODqMJmwYdulrQypaqduJ(byte[] buffer, long swigCPtr, long[] result);
	public native int DwfdRgyVCWfdfWtasdvW(long swigCPtr);
	public native int MniizCpZhcOglBdYJANZ( long ptr, String firstText, String secondText);
	public native void diGuGkjwuDhwofGsGGdu( long ptr, boolean flag);
	public native int JcXxWJvDIwztGyhOhJOr(long swigCPtr, String text);
	public native void ftftwtwttxtxwyUJabcd(long swigCPtr, boolean flag);
	public native long OAbYkzjFrJlhRrdFgphq(long swigCPtr);
	/**
	 * Mixes strings, two ints and an HttpRequestJniCallback. The callback lets native code reach
	 * Java during the call.
	 */
	public native int VDNfeJnDzQWNsYCiNsQX( long ptr, String firstText, int firstNumber, int secondNumber, String secondText, HttpRequestJniCallback callback);
	public native long WHpQLRjnQqGUlieuTEIy(long swigCPtr);
	public native int NtlRlFnboidAwFghToaU(byte[] buffer, long swigCPtr, long[] result);
	public native void xVWyWFZRmTpFengCbdKk(long swigCPtr, int number);
	public native void EWItWJsjfhfqnvFEMjOa(long swigCPtr);
	public native void ikDckXExwEZdrnVfWEtG(long swigCPtr, String firstText, String secondText);
	public native void diUIdjdihGjEjkCkdfiF(long swigCPtr, String text);
	/**
	 * Hands a listener object to native code for later calls back into Java.
	 */
	public native void FWRFfEJNgijLqAvdnHls( long ptr, OnNcgLocalWebServerListener listener);
	/**
	 * Same pattern as the previous method, with an NcgSdkHelperCallback listener.
	 */
	public native void GlcDJOyjgJbHXKZkOybC( long ptr, NcgSdkHelperCallback listener);
	public native String WlNnILCEnXJUgAPPIyda(long swigCPtr);
	/**
	 * The only method here that takes no arguments at all. Every other method returning long takes
	 * a handle.
	 */
	public native long nzbPWHqRZLoZWaEexlZP();
	
	public native long twPmCwRfRPjFhXflKAQk( long ptr);
	public native long vlZqbMJffZyTmLtTLDWP( long ptr, String contentsId);
	public native long riBrvAWrHwviPAODBcTB( long ptr);
	/**
	 * Unlike the other buffer methods, the handle comes first and the size is passed explicitly as
	 * a long. outSize is an array that native code can write into.
	 */
	public native int AGUUkgFerylagBDUjcqJ( long ptr, byte[] buffer, long size, long[] outSize);
	/**
	 * Gives native code an HttpRequestJniCallback with no other input besides the handle.
	 */
	public native void BeeyKrDdGlyPHraVmvkj(long swigCPtr, HttpRequestJniCallback callback);
	public native int TwHnvdGtlYZbUwxXVbIC(byte[] buffer, long swigCPtr, long[] result);
	public native String cheuqEgVVweEaDBgdqod(long swigCPtr);
	/**
	 * Returns a String derived on the native side from the handle and a long.
	 */
	public native String jVcjWGzSMGGOVBsxviml(long swigCPtr, long value);
	public native int zLjXSOUYjgFeheVzyFlz(long swigCPtr, String firstText, String secondText);
}
