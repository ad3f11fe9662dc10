/*
 * Gives view ids names in this package: each field copies one int from a matching R.id member when
 * the class initializes, and nothing else runs. Most field names match their sources exactly, but
 * the lower-case groups differ in spelling, so renaming a field here never renames the id it
 * reads. Each referenced source has to exist, or the class won't compile.
 */
package app.config;

public final class ViewIds {
	/**
	 * The fields from here to okGotItButton copy ids spelled exactly like themselves.
	 */
	public static final int navHostFragment = R.id.navHostFragment;

	public static final int postSignInRewardsImage = R.id.postSignInRewardsImage;

	public static final int postSignInSergeiImage = R.id.postSignInSergeiImage;

	public static final int heading = R.id.heading;

	public static final int bodyTop = R.id.bodyTop;

	public static final int bodyBottom = R.id.bodyBottom;

	public static final int signInButton = R.id.signInButton;

	public static final int okGotItButton = R.id.okGotItButton;

	/**
	 * From here to viewIdZ0, each letter from A to Z has a pair: the bare name and the same name
	 * with 0. Each member of a pair reads its own separate id.
	 */
	public static final int viewIdA = R.id.viewIdA;

	public static final int viewIdA0 = R.id.viewIdA0;

	public static final int viewIdB = R.id.viewIdB;

	public static final int viewIdB0 = R.id.viewIdB0;

	public static final int viewIdC = R.id.viewIdC;

	public static final int viewIdC0 = R.id.viewIdC0;

	public static final int viewIdD = R.id.viewIdD;

	public static final int viewIdD0 = R.id.viewIdD0;

	public static final int viewIdE = R.id.viewIdE;

	public static final int viewIdE0 = R.id.viewIdE0;

	public static final int viewIdF = R.id.viewIdF;

	public static final int viewIdF0 = R.id.viewIdF0;

	public static final int viewIdG = R.id.viewIdG;

	public static final int viewIdG0 = R.id.viewIdG0;

	public static final int viewIdH = R.id.viewIdH;

	public static final int viewIdH0 = R.id.viewIdH0;

	public static final int viewIdI = R.id.viewIdI;

	public static final int viewIdI0 = R.id.viewIdI0;

	public static final int viewIdJ = R.id.viewIdJ;

	public static final int viewIdJ0 = R.id.viewIdJ0;

	public static final int viewIdK = R.id.viewIdK;

	public static final int viewIdK0 = R.id.viewIdK0;

	public static final int viewIdL = R.id.viewIdL;

	public static final int viewIdL0 = R.id.viewIdL0;

	public static final int viewIdM = R.id.viewIdM;

	public static final int viewIdM0 = R.id.viewIdM0;

	public static final int viewIdN = R.id.viewIdN;

	public static final int viewIdN0 = R.id.viewIdN0;

	public static final int viewIdO = R.id.viewIdO;

	public static final int viewIdO0 = R.id.viewIdO0;

	public static final int viewIdP = R.id.viewIdP;

	public static final int viewIdP0 = R.id.viewIdP0;

	public static final int viewIdQ = R.id.viewIdQ;

	public static final int viewIdQ0 = R.id.viewIdQ0;

	public static final int viewIdR = R.id.viewIdR;

	public static final int viewIdR0 = R.id.viewIdR0;

	public static final int viewIdS = R.id.viewIdS;

	public static final int viewIdS0 = R.id.viewIdS0;

	public static final int viewIdT = R.id.viewIdT;

	public static final int viewIdT0 = R.id.viewIdT0;

	public static final int viewIdU = R.id.viewIdU;

	public static final int viewIdU0 = R.id.viewIdU0;

	public static final int viewIdV = R.id.viewIdV;

	public static final int viewIdV0 = R.id.viewIdV0;

	public static final int viewIdW = R.id.viewIdW;

	public static final int viewIdW0 = R.id.viewIdW0;

	public static final int viewIdX = R.id.viewIdX;

	public static final int viewIdX0 = R.id.viewIdX0;

	public static final int viewIdY = R.id.viewIdY;

	public static final int viewIdY0 = R.id.viewIdY0;

	public static final int viewIdZ = R.id.viewIdZ;

	public static final int viewIdZ0 = R.id.viewIdZ0;

	public static final int viewIdLowerA = R.id.viewidLowerA;

	public static final int viewIdLowerA0 = R.id.viewidLowerA0;

	public static final int viewIdLowerA1 = R.id.viewidLowerA1;

	public static final int viewIdLowerB = R.id.viewidLowerB;

	public static final int viewIdLowerB0 = R.id.viewidLowerB0;

	public static final int viewIdLowerB1 = R.id.viewidLowerB1;

	public static final int viewIdLowerC = R.id.viewidLowerC;

	public static final int viewIdLowerC0 = R.id.viewidLowerC0;

	public static final int viewIdLowerC1 = R.id.viewidLowerC1;

	public static final int viewIdLowerD = R.id.viewidLowerD;

	public static final int viewIdLowerD0 = R.id.viewidLowerD0;

	public static final int viewIdLowerD1 = R.id.viewidLowerD1;

	public static final int viewIdLowerE = R.id.viewidLowerE;

	public static final int viewIdLowerE0 = R.id.viewidLowerE0;

	public static final int viewIdLowerE1 = R.id.viewidLowerE1;

	public static final int viewIdLowerF = R.id.viewidLowerF;

	public static final int viewIdLowerF0 = R.id.viewidLowerF0;

	public static final int viewIdLowerF1 = R.id.viewidLowerF1;

	public static final int viewIdLowerG = R.id.viewidLowerG;

	public static final int viewIdLowerG0 = R.id.viewidLowerG0;

	public static final int viewIdLowerG1 = R.id.viewidLowerG1;

	public static final int viewIdLowerH = R.id.viewidLowerH;

	public static final int viewIdLowerH0 = R.id.viewidLowerH0;

	public static final int viewIdLowerH1 = R.id.viewidLowerH1;

	public static final int viewIdLowerI = R.id.viewidLowerI;

	public static final int viewIdLowerI0 = R.id.viewidLowerI0;

	public static final int viewIdLowerI1 = R.id.viewidLowerI1;

	public static final int viewIdLowerJ = R.id.viewidLowerJ;

	public static final int viewIdLowerJ0 = R.id.viewidLowerJ0;

	public static final int viewIdLowerJ1 = R.id.viewidLowerJ1;

	public static final int viewIdLowerK = R.id.viewidLowerK;

	public static final int viewIdLowerK0 = R.id.viewidLowerK0;

	public static final int viewIdLowerK1 = R.id.viewidLowerK1;

	public static final int viewIdLowerL = R.id.viewidLowerL;

	public static final int viewIdLowerL0 = R.id.viewidLowerL0;

	public static final int viewIdLowerL1 = R.id.viewidLowerL1;

	public static final int viewIdLowerM = R.id.viewidLowerM;

	public static final int viewIdLowerM0 = R.id.viewidLowerM0;

	public static final int viewIdLowerM1 = R.id.viewidLowerM1;

	public static final int viewIdLowerN = R.id.viewidLowerN;

	public static final int viewIdLowerN0 = R.id.viewidLowerN0;

	public static final int viewIdLowerN1 = R.id.viewidLowerN1;

	public static final int viewIdLowerO = R.id.viewidLowerO;

	public static final int viewIdLowerO0 = R.id.viewidLowerO0;

	public static final int viewIdLowerO1 = R.id.viewidLowerO1;

	public static final int viewIdLowerP = R.id.viewidLowerP;

	public static final int viewIdLowerP0 = R.id.viewidLowerP0;

	public static final int viewIdLowerP1 = R.id.viewidLowerP1;

	public static final int viewIdLowerQ = R.id.viewidLowerQ;

	public static final int viewIdLowerQ0 = R.id.viewidLowerQ0;

	public static final int viewIdLowerQ1 = R.id.viewidLowerQ1;

	public static final int viewIdLowerR = R.id.viewidLowerR;

	public static final int viewIdLowerR0 = R.id.viewidLowerR0;

	public static final int viewIdLowerR1 = R.id.viewidLowerR1;

	public static final int viewIdLowerS = R.id.viewidLowerS;

	public static final int viewIdLowerS0 = R.id.viewidLowerS0;

	public static final int viewIdLowerS1 = R.id.viewidLowerS1;

	public static final int viewIdLowerT = R.id.viewidLowerT;

	public static final int viewIdLowerT0 = R.id.viewidLowerT0;

	public static final int viewIdLowerT1 = R.id.viewidLowerT1;

	public static final int viewIdLowerU = R.id.viewidLowerU;

	public static final int viewIdLowerU0 = R.id.viewidLowerU0;

	public static final int viewIdLowerU1 = R.id.viewidLowerU1;

	public static final int viewIdLowerV = R.id.viewidLowerV;

	public static final int viewIdLowerV0 = R.id.viewidLowerV0;

	public static final int viewIdLowerV1 = R.id.viewidLowerV1;

	public static final int viewIdLowerW = R.id.viewidLowerW;

	public static final int viewIdLowerW0 = R.id.viewidLowerW0;

	public static final int viewIdLowerW1 = R.id.viewidLowerW1;

	public static final int viewIdLowerX = R.id.viewidLowerX;

	public static final int viewIdLowerX0 = R.id.viewidLowerX0;

	/**
	 * From X on, each letter has just the bare and 0 forms, whereas A to W also have a 1 form.
	 */
	public static final int viewIdLowerY = R.id.viewidLowerY;

	public static final int viewIdLowerY0 = R.id.viewidLowerY0;

	public static final int viewIdLowerZ = R.id.viewidLowerZ;

	public static final int viewIdLowerZ0 = R.id.viewidLowerZ0;

	/**
	 * From here to webViewToolbar the names run in strict alphabetical order, which is why
	 * rowFourthCompose sits between rowFirstImage and rowSecondCompose; inserting a new name in
	 * sequence keeps the block easy to scan.
	 */
	public static final int composeGuideline = R.id.composeGuideline;

	public static final int composeImage = R.id.composeImage;

	public static final int contentCompose = R.id.contentCompose;

	public static final int footerCompose = R.id.footerCompose;

	public static final int guideFirstCompose = R.id.guideFirstCompose;

	public static final int guideSecondCompose = R.id.guideSecondCompose;

	public static final int imageSecondCompose = R.id.imageSecondCompose;

	public static final int rewardDetailActionButton = R.id.rewardDetailActionButton;

	public static final int rewardDetailContainer = R.id.rewardDetailContainer;

	public static final int rewardDetailFirstItem = R.id.rewardDetailFirstItem;

	public static final int rewardDetailSecondItem = R.id.rewardDetailSecondItem;

	public static final int rewardDetailTitleText = R.id.rewardDetailTitleText;

	public static final int rewardSummaryContainer = R.id.rewardSummaryContainer;

	public static final int rewardSummaryFirstItem = R.id.rewardSummaryFirstItem;

	public static final int rewardSummarySecondItem = R.id.rewardSummarySecondItem;

	public static final int rewardTitleText = R.id.rewardTitleText;

	public static final int rewardToolbar = R.id.rewardToolbar;

	public static final int rowFirstCompose = R.id.rowFirstCompose;

	public static final int rowFirstImage = R.id.rowFirstImage;

	public static final int rowFourthCompose = R.id.rowFourthCompose;

	public static final int rowSecondCompose = R.id.rowSecondCompose;

	public static final int rowSecondImage = R.id.rowSecondImage;

	public static final int rowThirdCompose = R.id.rowThirdCompose;

	public static final int rowThirdImage = R.id.rowThirdImage;

	public static final int seriesFifthCompose = R.id.seriesFifthCompose;

	public static final int seriesFirstCompose = R.id.seriesFirstCompose;

	public static final int seriesFourthCompose = R.id.seriesFourthCompose;

	public static final int seriesIcon = R.id.seriesIcon;

	public static final int seriesSecondCompose = R.id.seriesSecondCompose;

	public static final int seriesThirdCompose = R.id.seriesThirdCompose;

	public static final int showcaseEndGuide = R.id.showcaseEndGuide;

	public static final int showcaseIcon = R.id.showcaseIcon;

	public static final int showcaseImage = R.id.showcaseImage;

	public static final int showcaseMiddleGuide = R.id.showcaseMiddleGuide;

	public static final int showcaseSpacer = R.id.showcaseSpacer;

	public static final int showcaseStartGuide = R.id.showcaseStartGuide;

	public static final int showcaseView = R.id.showcaseView;

	public static final int tripleFirstCompose = R.id.tripleFirstCompose;

	public static final int tripleImage = R.id.tripleImage;

	public static final int tripleSecondCompose = R.id.tripleSecondCompose;

	public static final int tripleThirdCompose = R.id.tripleThirdCompose;

	public static final int webCentredToolbar = R.id.webCentredToolbar;

	public static final int webLoadingView = R.id.webLoadingView;

	public static final int webPage = R.id.webPage;

	public static final int webViewToolbar = R.id.webViewToolbar;

	/**
	 * A second alphabetical run starts here and ends at toolbar, so rewardItemFour comes before
	 * rewardItemOne.
	 */
	public static final int bodyLayout = R.id.bodyLayout;

	public static final int buttonSubtitleText = R.id.buttonSubtitleText;

	public static final int buttonTitleText = R.id.buttonTitleText;

	public static final int containerFrame = R.id.containerFrame;

	public static final int contentComposeView = R.id.contentComposeView;

	public static final int contentScroll = R.id.contentScroll;

	public static final int fragmentContainer = R.id.fragmentContainer;

	public static final int headerComposeView = R.id.headerComposeView;

	public static final int heroImage = R.id.heroImage;

	public static final int iconImage = R.id.iconImage;

	public static final int primaryButton = R.id.primaryButton;

	public static final int rewardFooterText = R.id.rewardFooterText;

	public static final int rewardItemFour = R.id.rewardItemFour;

	public static final int rewardItemOne = R.id.rewardItemOne;

	public static final int rewardItemThree = R.id.rewardItemThree;

	public static final int rewardItemTwo = R.id.rewardItemTwo;

	public static final int rewardSubtitleText = R.id.rewardSubtitleText;

	public static final int scrollMessageText = R.id.scrollMessageText;

	public static final int scrollTitleText = R.id.scrollTitleText;

	public static final int secondaryButton = R.id.secondaryButton;

	public static final int statusComposeView = R.id.statusComposeView;

	/**
	 * This is a separate value from rewardToolbar, webCentredToolbar and webViewToolbar above,
	 * because each of those reads its own id.
	 */
	public static final int toolbar = R.id.toolbar;

	/**
	 * The last five fields follow no alphabetical order, and each still reads the id of the same
	 * name.
	 */
	public static final int loadingImageView = R.id.loadingImageView;

	public static final int googleMapView = R.id.googleMapView;

	/**
	 * icon reads R.id.icon, which is separate from iconImage, seriesIcon and showcaseIcon.
	 */
	public static final int icon = R.id.icon;

	public static final int normalCta = R.id.normalCta;

	public static final int accentCta = R.id.accentCta;
}
