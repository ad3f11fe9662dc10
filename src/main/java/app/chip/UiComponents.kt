/*
 * Gathers many UI component objects under one object, so callers can reach each through a property
 * of UiComponents. Each property simply returns a singleton object, and several names return the
 * same object. Many names do not match their target; for example, colors returns TopBarActions.
 */
package app.chip

import app.card.ImageCard
import ui.bottomnav.BottomNavigationBar

internal object UiComponents {
    val colors: TopBarActions = TopBarActions

    /**
     * Targets come from other packages too, such as ui.bottomnav here and app.card for dimensions.
     */
    val snackbarMessages: BottomNavigationBar = BottomNavigationBar

    val typography: BottomSheetComposables = BottomSheetComposables

    val icons: ChipButtons = ChipButtons

    val dimensions: ImageCard = ImageCard

    val buttons: StatusChip = StatusChip

    val snackbarSlot: PriceCardScreen = PriceCardScreen

    val snackbarState: AlertDialogs = AlertDialogs

    val snackbarTheme: NavigationBarSpacers = NavigationBarSpacers

    val snackbarAnimation: LoadingButtonContent = LoadingButtonContent

    val snackbarPadding: PagerLayout = PagerLayout

    val snackbarShape: ShapeComponents = ShapeComponents

    /**
     * SnackbarDataPreview reaches the snackbar renderer through this property.
     */
    val snackbarHost: SnackbarComposables = SnackbarComposables

    val snackbarAction: StepCounter = StepCounter

    val snackbarIcon: ToggleSwitch = ToggleSwitch

    val snackbarText: TextComponents = TextComponents

    val snackbarTextStyle: FieldComponents = FieldComponents

    /**
     * TextBlocks is returned under six names: this one, textBlocks, texts, text, fontStyle and
     * bodyText. AlertDialogs is returned under three, and TopBarActions under four.
     */
    val snackbarButtonStyle: TextBlocks = TextBlocks

    val dividers: Dividers = Dividers

    // The names that many callers of other versions use: the object itself, and TextBlocks.
    val instance: UiComponents get() = this

    /**
     * Each property's declared type is the object itself, so retargeting a name means changing
     * both its type and its value.
     */
    val textBlocks: TextBlocks = TextBlocks

    val texts: TextBlocks = TextBlocks

    val text: TextBlocks = TextBlocks

    val fontStyle: TextBlocks = TextBlocks

    val bodyText: TextBlocks = TextBlocks

    val alertDialogs: AlertDialogs = AlertDialogs

    val dialogs: AlertDialogs = AlertDialogs

    val topBar: TopBarActions = TopBarActions

    val topBars: TopBarActions = TopBarActions

    val topBarActions: TopBarActions = TopBarActions

    val pager: PagerLayout = PagerLayout

    val button: ChipButtons = ChipButtons

    val primaryButton: ChipButtons = ChipButtons

    val widget: LoadingButtonContent = LoadingButtonContent

    /**
     * Capitalised unlike the other properties, and it returns the same object as widget and
     * snackbarAnimation.
     */
    val Buttons: LoadingButtonContent = LoadingButtonContent

    val textFields: FieldComponents = FieldComponents

    val fieldComponents: FieldComponents = FieldComponents

    val spacers: NavigationBarSpacers = NavigationBarSpacers

    val navigationBar: NavigationBarSpacers = NavigationBarSpacers

    val stepper: StepCounter = StepCounter
}
