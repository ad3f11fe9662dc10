package app.comparison2

import com.talmetec.core.domain.models.LicensedLibrary

import javax.inject.Inject

/**
 * The empty injectable constructor lets the dependency injector build this class with no bindings
 * of its own. Callers see it only through the `all` property of the source interface.
 */
class LicenseRepository @Inject constructor() : LicensedLibrariesSource {
    /**
     * Every call returns the same read-only list, built once per instance. The getter sits above
     * the property yet still sees it filled, because it can only run after construction finishes.
     */
    override val all: List<LicensedLibrary> get() = licensedLibraries

    private val licensedLibraries = listOf(
        LicensedLibrary("Dagger", "https://github.com/google/dagger/", "Copyright 2012 The Dagger Authors", "Apache License 2.0", "https://github.com/google/dagger/blob/master/LICENSE.txt"),
        LicensedLibrary("OkHTTP", "https://github.com/square/okhttp", "Copyright 2016 Square, Inc.", "Apache License 2.0", "https://github.com/square/okhttp/blob/master/LICENSE.txt"),
        LicensedLibrary("Retrofit", "https://github.com/square/retrofit", "Copyright 2013 Square, Inc.", "Apache License 2.0", "https://github.com/square/retrofit/blob/master/LICENSE.txt"),
        LicensedLibrary("Glide", "https://github.com/bumptech/glide", "Copyright 2014 Google, Inc.", "Apache License 2.0", "https://github.com/bumptech/glide/blob/master/LICENSE.txt"),
        LicensedLibrary("Picasso", "https://github.com/square/picasso", "Copyright 2013 Square, Inc.", "Apache License 2.0", "https://github.com/square/picasso/blob/master/LICENSE.txt"),
        LicensedLibrary("Picasso 2 OkHttp 3 Downloader", "https://github.com/jordanexample/picasso2-okhttp3-downloader", "Copyright 2016 Jordan Example", "Apache License 2.0", "https://github.com/jordanexample/picasso2-okhttp3-downloader/blob/master/LICENSE.txt"),
        LicensedLibrary("PermissionDispatcher", "https://github.com/caseysample/PermissionsDispatcher", "Copyright 2016 Casey Sample, Robin Sample, Morgan Sample", "Apache License 2.0", "https://github.com/caseysample/PermissionsDispatcher/blob/master/LICENCE"),
        LicensedLibrary("Joda-time", "https://github.com/JodaOrg/joda-time", null, "Apache License 2.0", "https://github.com/JodaOrg/joda-time/blob/master/LICENSE.txt"),
        LicensedLibrary("gson-jodatime-serialisers", "https://github.com/alexdemo/gson-jodatime-serialisers", "Copyright (c) 2013-2014 Alex Demo", "MIT License", "https://github.com/alexdemo/gson-jodatime-serialisers/blob/master/LICENSE.txt"),
        LicensedLibrary("CircleIndicator", "https://github.com/taylortest/CircleIndicator", "Copyright (C) 2014 Taylor Test", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("RxJava", "https://github.com/ReactiveX/RxJava", "Copyright (c) 2016-present, RxJava Contributors.", "Apache License 2.0", "https://github.com/ReactiveX/RxJava/blob/2.x/LICENSE"),
        LicensedLibrary("RxAndroid", "https://github.com/ReactiveX/RxAndroid", "Copyright 2015 The RxAndroid authors", "Apache License 2.0", "https://github.com/ReactiveX/RxAndroid/blob/2.x/LICENSE"),
        LicensedLibrary("RxBinding", "https://github.com/jordanexample/RxBinding", "Copyright (C) 2015 Jordan Example", "Apache License 2.0", "https://github.com/jordanexample/RxBinding/blob/master/LICENSE.txt"),
        LicensedLibrary("ViewAnimator", "https://github.com/quinnplaceholder/ViewAnimator", "Copyright 2015 quinnplaceholder, Inc.", "Apache License 2.0", "https://github.com/quinnplaceholder/ViewAnimator/blob/master/LICENSE"),
        LicensedLibrary("Swrve", "https://github.com/Swrve/swrve-android-sdk", "© Copyright Swrve Mobile Inc or its licensors.", "Apache License 2.0", "https://github.com/Swrve/swrve-android-sdk/blob/release-5_0/LICENSE"),
        LicensedLibrary("Tealium Mobile Library for Android", "https://github.com/Tealium/tealium-android", "Copyright (C) 2012-2019, Tealium Inc.", "Tealium Inc. License", "https://github.com/Tealium/tealium-android/blob/master/LICENSE.txt"),
        LicensedLibrary("DeepLinkDispatch", "https://github.com/airbnb/DeepLinkDispatch", "Copyright 2015 Airbnb, Inc.", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("Leakcanary", "https://github.com/square/leakcanary", "Copyright 2015 Square, Inc.", "Apache License 2.0", "https://github.com/square/leakcanary/blob/master/LICENSE.txt"),
        LicensedLibrary("JUnit", "https://github.com/junit-team/junit4", null, "Eclipse Public License 1.0", "https://github.com/junit-team/junit4/blob/master/LICENSE-junit.txt"),
        LicensedLibrary("Mockito", "https://github.com/mockito/mockito", "Copyright (c) 2007 Mockito contributors", "MIT License", "https://github.com/mockito/mockito/blob/release/2.x/LICENSE"),
        LicensedLibrary("Dexmaker", "https://github.com/linkedin/dexmaker", "Copyright 2016 Apteligent, Inc.", "Apache License 2.0", "https://github.com/linkedin/dexmaker/blob/master/LICENSE"),
        LicensedLibrary("Shimmer for Android", "https://github.com/facebook/shimmer-android", "Copyright (c) 2015, Facebook, Inc.", "BSD License", "https://github.com/facebook/shimmer-android/blob/master/LICENSE"),
        LicensedLibrary("RxKotlin", "https://github.com/ReactiveX/RxKotlin", "Copyright 2014 Netflix, Inc.", "Apache License 2.0", "https://github.com/ReactiveX/RxKotlin/blob/2.x/LICENSE"),
        LicensedLibrary("Timber", "https://github.com/jordanexample/timber", "Copyright 2013 Jordan Example", "Apache License 2.0", "https://github.com/jordanexample/timber/blob/master/LICENSE.txt"),
        LicensedLibrary("Gson", "https://github.com/google/gson", "Copyright 2008 Google Inc.", "Apache License 2.0", "https://github.com/google/gson/blob/master/LICENSE"),
        LicensedLibrary("Gson Path", "https://github.com/averydummy/dalsator", "Copyright (c) 2016 Avery Dummy", "MIT License", "https://github.com/averydummy/dalsator/blob/master/LICENSE.txt"),
        LicensedLibrary("DBFlow", "https://github.com/Raizlabs/DBFlow", "Copyright (c) 2014 Raizlabs", "MIT License", "https://github.com/Raizlabs/DBFlow/blob/master/LICENSE"),
        LicensedLibrary("AHBottomNavigation", "https://github.com/drewmock/ahbottomnavigation", "Copyright (c) 2017 Drew Mock.", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("Device Year Class", "https://github.com/facebook/device-year-class", "Copyright (c) 2015, Facebook, Inc. All rights reserved.", "BSD License", "https://github.com/facebook/device-year-class/blob/master/LICENSE"),
        LicensedLibrary("RecyclerView Animators", "https://github.com/jamiestub/recyclerview-animators", "Copyright 2018 Jamiestub", "Apache License 2.0", "https://github.com/jamiestub/recyclerview-animators/blob/master/LICENSE"),
        LicensedLibrary("FlexboxLayout", "https://github.com/google/flexbox-layout", "Copyright 2016 Google Inc. All rights reserved.", "Apache License 2.0", "https://github.com/google/flexbox-layout/blob/master/LICENSE"),
        LicensedLibrary("ReactiveLocation", "https://github.com/samfake/Android-ReactiveLocation", "Copyright (C) 2015 Sam Fake", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("Tape", "https://github.com/square/tape", "Copyright 2012 Square, Inc.", "Apache License 2.0", "https://github.com/square/tape/blob/master/LICENSE.txt"),
        LicensedLibrary("CircularReveal", "https://github.com/patsketch/CircularReveal", "Copyright (c) 2016 Pat Sketch", "MIT License", "https://github.com/patsketch/CircularReveal/blob/master/LICENSE"),
        LicensedLibrary("Kotlin Programming Language", "https://github.com/JetBrains/kotlin", "Copyright 2010-2018 JetBrains s.r.o.", "Apache License 2.0", "https://github.com/JetBrains/kotlin/blob/master/license/LICENSE.txt"),
        LicensedLibrary("MaterialDateTimePicker", "https://github.com/leedraft/MaterialDateTimePicker", "Copyright (c) 2015 Lee Draft", "Apache License 2.0", "https://github.com/leedraft/MaterialDateTimePicker/blob/master/LICENSE"),
        LicensedLibrary("Mockito-Kotlin", "https://github.com/kimproto/mockito-kotlin", "Copyright (c) 2016 Kim Proto\n" + "Copyright (c) 2007 Mockito contributors", "MIT License", "https://github.com/kimproto/mockito-kotlin/blob/2.x/LICENSE"),
        LicensedLibrary("ZXing", "https://github.com/zxing/zxing/", "Copyright 2007 ZXing authors", "Apache License 2.0", "https://github.com/zxing/zxing/blob/master/LICENSE"),
        LicensedLibrary("ZXing Android Embedded", "https://github.com/journeyapps/zxing-android-embedded", "Copyright (C) 2012-2018 ZXing authors, Journey Mobile", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("Lottie Animation: Check Mark - Success", "https://www.lottiefiles.com/782-check-mark-success", "Copyright (C) Chris Specimen", "Creative Commons (CC) Attribution (BY)", "https://creativecommons.org/licenses/by/4.0/"),
        LicensedLibrary("RxPermission", "https://github.com/blakemodel/RxPermission", "Copyright (C) 2017 Blakemodel - Blake Model", "Apache License, Version 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
        LicensedLibrary("Google Maps Android API utility library", "https://github.com/googlemaps/android-maps-utils", "Copyright 2013 Google Inc.", "Apache License, Version 2.0", "https://www.apache.org/licenses/LICENSE-2.0")
    )
}
